/*
 * Injects a FlowKt__ZipKtcombineinlinedunsafeFlow3 delegate into a WorkoutStatsView by assigning
 * the view's delegate field directly, while stepping the static counters stateA and stateB modulo
 * 128.
 */
package o;

public final class setBatteryVoltage implements isVirtual<com.calmevan.profile.post.workout.summary.stats.WorkoutStatsView> {
    // Call counters updated on every method call.
    private static int stateA = 1;
    private static int stateB;

    /**
     * The view's delegate field must be visible from package o for this direct assignment to
     * compile.
     */
    public static void setDelegate(com.calmevan.profile.post.workout.summary.stats.WorkoutStatsView view, FlowKt__ZipKtcombineinlinedunsafeFlow3 delegate) {
        int j = 2 % 2;
        int i = setBatteryVoltage.stateB;
        int next = i + 9;
        setBatteryVoltage.stateA = next % 128;
        int parity = next % 2;
        view.delegate = delegate;
        int current = setBatteryVoltage.stateA;
        int after = current + 79;
        setBatteryVoltage.stateB = after % 128;
        int afterParity = after % 2;
    }
}
