// Stand-in for the suite's file layer, which is not part of this project: a local file.
package com.tf.io;

import java.io.File;

public class XFile extends File {
	public XFile(String path) {
		super(path);
	}
}
