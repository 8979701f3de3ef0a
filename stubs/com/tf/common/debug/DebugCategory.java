// Stand-in for the suite's debug layer, which is not part of this project.
package com.tf.common.debug;

/**
 * 로그의 분류.
 */
public enum DebugCategory {
	WRITE
}
