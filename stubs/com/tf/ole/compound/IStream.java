// Stand-in for the suite's OLE storage layer, which is not part of this project.
package com.tf.ole.compound;

import java.io.IOException;
import java.io.InputStream;

/**
 * One stream of a compound file.
 */
public class IStream {
	private final InputStream input;
	private final long length;

	IStream(InputStream input, long length) {
		this.input = input;
		this.length = length;
	}

	public long getLength() {
		return length;
	}

	public int read(byte[] buffer) throws IOException {
		return input.read(buffer);
	}

	public void close() throws IOException {
		input.close();
	}
}
