/*
 * Filters file names by passing each directory and name to FileNameChecks.matches and returning
 * its answer unchanged. The static counters are stepped on each call but do not change the value
 * returned.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class GuidanceState implements FilenameFilter {
    // Counters that only feed the control-flow checks below.
    private static int stateCounter;
    private static int stateSeed = 1;

    @Override
    public final boolean accept(File file, String str) {
        int i = 2 % 2;
        // A first call gives 0 + 95 = 95, so the parity is 1 and the check below is skipped.
        int i2 = stateCounter + 95;
        stateSeed = i2 % 128;
        int i3 = i2 % 2;
        boolean accepted = FileNameChecks.matches(file, str);
        if (i3 == 0) {
            int i4 = 76 / 0;
        }
        // After that first call, stateSeed is 95, so 95 + 99 = 194 is even and this check is
        // skipped as well.
        int i5 = stateSeed + 99;
        stateCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 69 / 0;
        }
        return accepted;
    }
}
