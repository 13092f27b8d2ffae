/*
 * Runnable that, when run, hands the task it was built with to ItemRefreshLambda.invoke and
 * updates the static branchState counter from branchSeed.
 */
package o;

public final class EmailVerificationFragment implements Runnable {
    private static int branchSeed;
    private static int branchState = 1;
    /**
     * Set once in the constructor and passed unchanged to ItemRefreshLambda.invoke on every run.
     */
    public final AsyncTaskInstrumentation task;

    public EmailVerificationFragment(AsyncTaskInstrumentation asyncTaskInstrumentation) {
        this.task = asyncTaskInstrumentation;
    }

    @Override
    public final void run() {
        int i = 2 % 2;
        AsyncTaskInstrumentation asyncTaskInstrumentation = this.task;
        int i2 = branchSeed + 27;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            ItemRefreshLambda.invoke(asyncTaskInstrumentation);
            int i3 = 29 / 0;
        } else {
            ItemRefreshLambda.invoke(asyncTaskInstrumentation);
        }
        int i4 = branchSeed + 53;
        branchState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }
}
