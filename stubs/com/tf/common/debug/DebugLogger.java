// Stand-in for the suite's debug logger, which is not part of this project: hands on to java.util.logging.
package com.tf.common.debug;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class DebugLogger {
	private DebugLogger() {
	}

	public static void log(DebugCategory category, String message) {
		Logger.getLogger("com.tf." + category).fine(message);
	}

	public static void logException(DebugCategory category, String message, Throwable throwable) {
		Logger.getLogger("com.tf." + category).log(Level.WARNING, message, throwable);
	}
}
