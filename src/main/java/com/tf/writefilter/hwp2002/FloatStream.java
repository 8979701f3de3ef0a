package com.tf.writefilter.hwp2002;

import java.io.IOException;

/**
 * float 값을 기록하거나 읽어들이는 스트림.
 */
public interface FloatStream {
	/**
	 * @return 쓰기 중이면 true, 읽기 중이면 false
	 */
	boolean isWriting();

	void writeFloat(float value) throws IOException;

	float readFloat() throws IOException;
}
