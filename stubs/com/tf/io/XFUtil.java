// Stand-in for the suite's file layer, which is not part of this project: local file streams.
package com.tf.io;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class XFUtil {
	private XFUtil() {
	}

	public static InputStream getInputStream(XFile file) throws IOException {
		return new FileInputStream(file);
	}

	public static OutputStream getOutputStream(XFile file) throws IOException {
		return new FileOutputStream(file);
	}

	/**
	 * The bytes an OLE storage is opened from.
	 */
	public static InputStream getStorageSource(XFile file) throws IOException {
		return getInputStream(file);
	}
}
