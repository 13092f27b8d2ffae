/*
 * Runnable that captures a differ and a string at construction and, when run, passes both to
 * AsyncListDiffer.applyValue.
 */
package o;

public final class CallistoFirebaseMessagingService_MembersInjector implements java.lang.Runnable {
    // State for the arithmetic padding in run()
    private static int seed = 1;
    private static int counter;
    public final String argument;
    public final AsyncListDiffer differ;

    /**
     * Reads the differ field into a local once before calling applyValue, and advances the shared
     * static seed from counter.
     */
    @Override
    public final void run() {
        int modTwo = 2 % 2;
        int nextValue = counter + 43;
        seed = nextValue % 128;
        int nextParity = nextValue % 2;
        AsyncListDiffer differ2 = differ;
        if (nextParity == 0) {
            AsyncListDiffer.applyValue(differ2, argument);
            int check = 29 / 0;
            return;
        }
        AsyncListDiffer.applyValue(differ2, argument);
    }

    public CallistoFirebaseMessagingService_MembersInjector(AsyncListDiffer differ2, String str) {
        this.differ = differ2;
        this.argument = str;
    }
}
