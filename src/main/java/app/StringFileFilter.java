/*
 * Adapts FileStreams.readBytes to FilenameFilter, so a listing keeps a name exactly when
 * readBytes(dir, name) returns true.
 */
package app;

import java.io.File;
import java.io.FilenameFilter;

public final class StringFileFilter implements FilenameFilter {
	// Counters that drive the opaque branch checks below.
	private static int branchState;
	private static int branchSeed = 1;

	@Override
	public final boolean accept(File file, String token) {
		// The counters only advance here and do not affect the result; from the start they become
		// 82, then 74.
		int i = branchSeed + 81;
		branchState = i % 128;
		boolean bytes = FileStreams.readBytes(file, token);
		int next = branchSeed + 73;
		branchState = next % 128;
		return bytes;
	}
}
