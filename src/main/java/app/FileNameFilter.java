/*
 * Adapts FileStreams.readText to FilenameFilter, so a listing keeps a name exactly when
 * readText(dir, name) returns true.
 */
package app;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter implements FilenameFilter {
	// Counters that drive the opaque branch checks below.
	private static int branchState;
	private static int branchSeed = 1;

	@Override
	public final boolean accept(File file, String token) {
		// From the initial counters, i is 28 and next is 33, which is odd, so the result returns
		// at once.
		int i = branchSeed + 27;
		branchState = i % 128;
		boolean accepted = FileStreams.readText(file, token);
		int next = branchState + 5;
		branchSeed = next % 128;
		if (next % 2 != 0) {
			return accepted;
		}
		((Object) null).hashCode();
		return accepted;
	}
}
