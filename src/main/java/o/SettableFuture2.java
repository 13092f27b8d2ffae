/*
 * Forwards set and setException to AbstractSettableFuture. The private constructor leaves create()
 * as the only way to obtain one.
 */
package o;

public final class SettableFuture2<V> extends AbstractSettableFuture<V> {
    public static <V> SettableFuture2<V> create() {
        return new SettableFuture2<V>();
    }

    private SettableFuture2() {
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
