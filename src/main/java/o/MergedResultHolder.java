/*
 * Holds one shared MergedResult, built with false, which getInstance returns every time.
 */
package o;

public final class MergedResultHolder {
    private static final MergedResult instance = new MergedResult(false);

    public static final MergedResult getInstance() {
        return instance;
    }
}
