package o;

public final class ActivityLauncherResultCallback implements ResultListener {
    // Guard counters feeding the opaque branches below.
    private static int guardCounter = 1;
    private static int guardState;
    public final ResultHost resultLauncher;

    public ActivityLauncherResultCallback(ResultHost resultLauncher) {
        this.resultLauncher = resultLauncher;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int seed = 2 % 2;
        int next = guardCounter + 121;
        guardState = next % 128;
        int parity = next % 2;
        ResultHost.dispatch(new Object[]{this.resultLauncher, (Boolean) obj},
                -267539734, 267539735, (int) System.currentTimeMillis());
        int after = guardCounter + 47;
        guardState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
