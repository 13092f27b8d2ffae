/*
 * An enum used as a stateless placeholder that is at once a disposable and a fusion queue that is
 * always empty, plus helpers that end an observer at once with completion or an error.
 */
package o;

public enum EmptyObserver implements ObserverSignal<Object> {
    INSTANCE,
    NEVER;

    public static void complete(Observer<?> observer) {
        // onSubscribe comes first so the observer holds a disposable before its terminal signal.
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void error(Throwable e, Observer<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    public static void complete(CompletableObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void error(Throwable e, CompletableObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    public static void error(Throwable e, SingleObserver<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    @Override
    public boolean isDisposed() {
        // INSTANCE reports itself disposed; NEVER reports not disposed.
        return this == INSTANCE;
    }

    @Override
    public void dispose() {
    }

    @Override
    public int requestFusion(int mode) {
        // Keeps only bit 2 of the requested mode: 3 gives 2, and 1 gives 0.
        return mode & 2;
    }

    @Override
    public boolean offer(Object value) {
        // The queue never accepts items, so any offer throws.
        throw new java.lang.UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() throws Exception {
        // With nothing ever stored, poll returns null and isEmpty is true.
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void clear() {
    }
}
