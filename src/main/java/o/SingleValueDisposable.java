package o;

// State values: 2 terminated, 4 disposed, 8 fused and empty, 16 fused with a value, 32 value consumed.
public class SingleValueDisposable<T> extends _failNonJSON<T> {
    private static final long serialVersionUID = -5502432239815349361L;
    protected T value;
    protected final removeFeatureStatedefault<? super T> observer;

    public SingleValueDisposable(removeFeatureStatedefault<? super T> observer) {
        this.observer = observer;
    }

    @Override
    public final int findIgnoreUnknownProperties(int i) {
        if ((i & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    public final void deliver(T t) {
        int state = get();
        // 54 is 2|4|16|32, so only states 0 and 8 accept a value. Later calls are ignored.
        if ((state & 54) != 0) {
            return;
        }
        removeFeatureStatedefault<? super T> observer = this.observer;
        // In fused mode the value is parked, and the observer gets null as a signal to poll for
        // it.
        if (state == 8) {
            this.value = t;
            lazySet(16);
            observer.onNext(null);
        } else {
            lazySet(2);
            observer.onNext(t);
        }
        // Completion is skipped if the observer disposed during onNext.
        if (get() != 4) {
            observer.onComplete();
        }
    }

    public final void fail(Throwable th) {
        if ((get() & 54) != 0) {
            getCommonClassInfo.setIconSize(th);
            return;
        }
        lazySet(2);
        this.observer.onError(th);
    }

    public final void finish() {
        if ((get() & 54) != 0) {
            return;
        }
        lazySet(2);
        this.observer.onComplete();
    }

    @Override
    public final T accessgetALLcp() throws Exception {
        // A value is handed out once. The second poll sees state 32 and returns null.
        if (get() == 16) {
            T t = this.value;
            this.value = null;
            lazySet(32);
            return t;
        }
        return null;
    }

    @Override
    public final boolean setIconSize() {
        return get() != 16;
    }

    @Override
    public final void BuiltInFictitiousFunctionClassFactory() {
        lazySet(32);
        this.value = null;
    }

    @Override
    public void dispose() {
        set(4);
        this.value = null;
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }
}
