/*
 * call() passes the stored capabilities to CourseCapabilities.run and returns the kotlin.Unit it
 * yields, so that work runs wherever the Callable is executed. Private static counters are updated
 * before and after the call.
 */
package o;

import java.util.concurrent.Callable;

public final class UnitCallable implements Callable {
    private static int branchState;
    private static int branchSeed = 1;
    public final CourseCapabilities capabilities;

    @Override
    public final Object call() {
        int unused = 2 % 2;
        int firstStep = branchSeed + 49;
        branchState = firstStep % 128;
        int firstParity = firstStep % 2;
        kotlin.Unit unit = CourseCapabilities.run(capabilities);
        int secondStep = branchSeed + 91;
        branchState = secondStep % 128;
        if (secondStep % 2 != 0) {
            throw null;
        }
        return unit;
    }

    public UnitCallable(CourseCapabilities capabilities) {
        this.capabilities = capabilities;
    }
}
