/*
 * Runnable that captures an isCallable and a String token and, when run, passes both to the static
 * isCallable.handle. Capturing them at construction lets the work run whenever run is called.
 */
package o;

public final class NativeAppLoginMethodHandler implements Runnable {
    // Opaque branch state updated on each call.
    private static int guardState = 1;
    private static int guardCounter;
    public final isCallable callable;
    public final String token;

    public NativeAppLoginMethodHandler(isCallable callable, String token) {
        this.callable = callable;
        this.token = token;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // From guardCounter at 0, i is 95, so guardState becomes 95 before the handler runs.
            int i = guardCounter + 95;
            guardState = i % 128;
            int i2 = i % 2;
            isCallable.handle(this.callable, this.token);
            int i3 = guardState + 81;
            guardCounter = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
