/*
 * Relays at most one value from an upstream source to a downstream consumer, keeping its state in
 * the inherited integer. Without fusion, onNext passes the value on, marks the subscriber
 * terminated and completes downstream. After requestFusion has set state 8, onNext stores the
 * value instead and signals downstream with null, and downstream then takes the value through
 * poll. onNext, onError and onComplete all test against mask 54, that is 2, 4, 16 and 32, so
 * nothing is delivered once terminated, disposed, holding a value or drained.
 */
package o;

// States: 2 terminated, 4 disposed, 8 fused and empty, 16 fused with a value, 32 value consumed.
public class DeferredSubscriber<T> extends isCollectionMapOrArray<T> {
    private static final long serialVersionUID = -5502432239815349361L;
    protected T item;
    protected final ArrayBuilders$BooleanBuilder<? super T> downstream;

    public DeferredSubscriber(ArrayBuilders$BooleanBuilder<? super T> arrayBuilders$BooleanBuilder) {
        this.downstream = arrayBuilders$BooleanBuilder;
    }

    @Override
    public final int requestFusion(int i) {
        // Only mode bit 2 is accepted. A request of 3 returns 2 and enters state 8, while a
        // request of 1 returns 0 and leaves the state unchanged.
        if ((i & 2) == 0) {
            return 0;
        }
        lazySet(8);
        return 2;
    }

    public final void onNext(T t) {
        char c;
        ArrayBuilders$BooleanBuilder<? super T> arrayBuilders$BooleanBuilder;
        int i = get();
        if (((i & 54) != 0 ? '&' : 'Z') != 'Z') {
            return;
        }
        ArrayBuilders$BooleanBuilder<? super T> arrayBuilders$BooleanBuilder2 = this.downstream;
        if (i == 8) {
            this.item = t;
            lazySet(16);
            arrayBuilders$BooleanBuilder2.onNext(null);
        } else {
            lazySet(2);
            arrayBuilders$BooleanBuilder2.onNext(t);
        }
        // Completion follows the value unless downstream disposed this subscriber during its
        // onNext call, which leaves the state at 4.
        if (get() != 4) {
            c = 'Z';
        } else {
            c = '4';
        }
        if (c == 'Z') {
            arrayBuilders$BooleanBuilder = this.downstream;
        } else {
            return;
        }
        arrayBuilders$BooleanBuilder.onComplete();
    }

    public final void onError(Throwable th) {
        boolean z;
        if ((get() & 54) != 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            lazySet(2);
            this.downstream.onError(th);
            return;
        }
        // An error arriving after any terminal or holding state is not given to downstream but
        // handed to KotlinAnnotationIntrospector.values.
        KotlinAnnotationIntrospector.values(th);
    }

    public final void onComplete() {
        char c;
        if ((get() & 54) != 0) {
            c = '%';
        } else {
            c = '[';
        }
        if (c == '[') {
            lazySet(2);
            this.downstream.onComplete();
        }
    }

    @Override
    public final T poll() throws Exception {
        // Only state 16 yields the stored value. Moving to 32 makes a second poll return null and
        // blocks any further onNext.
        if (get() != 16) {
            return null;
        }
        T t = this.item;
        this.item = null;
        lazySet(32);
        return t;
    }

    @Override
    public final boolean isEmpty() {
        char c;
        if ((get() != 16 ? 1 : 0) != 0) {
            c = 'T';
        } else {
            c = '\"';
        }
        if (c == '\"') {
            return false;
        }
        return true;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.item = null;
    }

    @Override
    public void dispose() {
        set(4);
        // Dropping the stored reference here lets an unconsumed value be released after disposal.
        this.item = null;
    }

    @Override
    public final boolean isDisposed() {
        char c;
        if (get() != 4) {
            c = 'A';
        } else {
            c = 'L';
        }
        if (c != 'L') {
            return false;
        }
        return true;
    }
}
