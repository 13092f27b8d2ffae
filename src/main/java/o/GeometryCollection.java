/*
 * An Invokable that, when invoked, passes its stored QR code module delegate to that delegate's
 * static dispatch along with two constants and the current time as an int, and shifts the two
 * static counters before and after the call.
 */
package o;

public final class GeometryCollection implements Invokable {
    // Counters that drive the opaque branch below.
    private static int branchCounter = 1;
    private static int branchState = 0;
    public final DoNotSellShareQRCodeFragmentModule.Delegate qrCodeModule;

    @Override
    public final void invoke() {
        int i = 2 % 2;
        int i2 = branchCounter + 31;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // The cast keeps only the low 32 bits of the millisecond clock, so the value can be
        // negative.
        DoNotSellShareQRCodeFragmentModule.Delegate.dispatch(new Object[]{this.qrCodeModule}, 2065598984, -2065598984, (int) System.currentTimeMillis());
        int i4 = branchState + 87;
        branchCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 14 / 0;
        }
    }

    public GeometryCollection(DoNotSellShareQRCodeFragmentModule.Delegate qrCodeModule) {
        this.qrCodeModule = qrCodeModule;
    }
}
