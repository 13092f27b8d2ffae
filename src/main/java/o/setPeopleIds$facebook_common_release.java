/*
 * Forwards cancel to the static cancelAll of setPlaceId$facebook_common_release, passing the
 * stored instance and the given argument.
 */
package o;

public final class setPeopleIds$facebook_common_release
implements createDescriptorBundle.INotificationSideChannel {
    // Call counters; some parities deliberately throw.
    private static int readSeed = 1;
    private static int writeSeed;
    /**
     * Fixed at construction and handed as the first argument on every cancel call.
     */
    public final setPlaceId$facebook_common_release placeId;

    public setPeopleIds$facebook_common_release(setPlaceId$facebook_common_release setPlaceId$facebook_common_release2) {
        this.placeId = setPlaceId$facebook_common_release2;
    }

    @Override
    public final void cancel(sendDescriptorChanged sendDescriptorChanged2) {
        // From the initial readSeed of 1, n is 56 and writeSeed becomes 56; the parity test after
        // the call is then false.
        int n = readSeed + 55;
        writeSeed = n % 128;
        setPlaceId$facebook_common_release.cancelAll(this.placeId, sendDescriptorChanged2);
        if (n % 2 != 0) {
            Object object = null;
            object.hashCode();
        }
    }
}
