/*
 * Holds a buildPlatformDecoder, and its cancel() passes that decoder to the static
 * buildPlatformDecoder.valueOf.
 */
package o;

public final class AddImageTransformMetaDataProducer implements okNameForMutator {
    private static int cancelAll = 1;
    private static int valueOf = 0;
    public final buildPlatformDecoder cancel;

    public AddImageTransformMetaDataProducer(buildPlatformDecoder decoder) {
        this.cancel = decoder;
    }

    @Override
    public final void cancel() {
        // A static counter, shared by every instance, is advanced by 11 and reduced modulo 128 on
        // each call. With valueOf = 0 the result is 11, which is odd, so the first branch runs.
        int i = valueOf + 11;
        cancelAll = i % 128;
        if (i % 2 != 0) {
            buildPlatformDecoder.valueOf(this.cancel);
        } else {
            buildPlatformDecoder.valueOf(this.cancel);
            int length = ((Object[]) null).length;
        }
    }
}
