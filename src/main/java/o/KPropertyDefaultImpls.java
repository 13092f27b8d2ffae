/*
 * Runnable singleton whose run() does nothing. Because the constructor is private, INSTANCE is the
 * only instance.
 */
package o;

public final class KPropertyDefaultImpls implements Runnable {
    public static final KPropertyDefaultImpls INSTANCE = new KPropertyDefaultImpls();

    private KPropertyDefaultImpls() {
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
