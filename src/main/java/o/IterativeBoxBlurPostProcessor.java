/*
 * Runs a deferred action: cancel() passes the held buildPlatformDecoder to the static
 * buildPlatformDecoder.INotificationSideChannel.
 */
package o;

public final class IterativeBoxBlurPostProcessor implements okNameForMutator {
    private static int cancel = 0;
    private static int values = 1;
    public final buildPlatformDecoder cancelAll;

    public IterativeBoxBlurPostProcessor(buildPlatformDecoder buildPlatformDecoderVar) {
        this.cancelAll = buildPlatformDecoderVar;
    }

    @Override
    public final void cancel() {
        int i = values + 41;
        cancel = i % 128;
        if ((i % 2 != 0 ? '[' : 'O') != 'O') {
            // Both branches make this same call with the same argument; the static counters
            // updated around it do not feed into it.
            buildPlatformDecoder.INotificationSideChannel(this.cancelAll);
            try {
                int i2 = 49 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            buildPlatformDecoder.INotificationSideChannel(this.cancelAll);
        }
        int i3 = values + 49;
        cancel = i3 % 128;
        int i4 = i3 % 2;
    }
}
