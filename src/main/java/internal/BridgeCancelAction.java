package internal;

public final class BridgeCancelAction implements CancelAction {
    // Step counters; some parity values make the method throw on purpose.
    private static int counterA;
    private static int counterB = 1;

    @Override
    public final void cancel() {
        // counterB is never written in this class, so it stays 1 and i is always 44.
        int i = counterB + 43;
        counterA = i % 128;
        LambdaBridge.handleCancel();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
