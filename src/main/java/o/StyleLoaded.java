/*
 * A Runnable that, when run, hands its AsyncListDiffer and String in an Object array to
 * AsyncListDiffer.setIconSize, together with two fixed ints and the current time cut to an int.
 */
package o;

public final class StyleLoaded implements Runnable {
    /**
     * Each write is taken modulo 128; from the initial values, run computes 64, takes the even
     * path, and leaves counterState at 64 and counterSeed at 69.
     */
    private static int counterSeed = 1 ;    private static int counterState = 0 ;
    public final AsyncListDiffer differ;
    public final String value;

    @Override
    public final void run() {
        int i = 2 % 2;
        int next = counterSeed + 63;
        counterState = next % 128;
        if (next % 2 != 0) {
            AsyncListDiffer asyncListDiffer = this.differ;
            AsyncListDiffer.setIconSize(new Object[]{asyncListDiffer, this.value}, -797593927, 797593927, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        AsyncListDiffer listDiffer = this.differ;
        AsyncListDiffer.setIconSize(new Object[]{listDiffer, this.value}, -797593927, 797593927, (int) System.currentTimeMillis());
        int after = counterState + 5;
        counterSeed = after % 128;
        int parity = after % 2;
    }

    public StyleLoaded(AsyncListDiffer differ, String value) {
        this.differ = differ;
        this.value = value;
    }
}
