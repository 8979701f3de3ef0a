// Stand-in for the suite's OLE storage layer, which is not part of this project.
package com.tf.ole.compound;

/**
 * The source is no OLE compound file.
 */
public class CompoundException extends Exception {
	public CompoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
