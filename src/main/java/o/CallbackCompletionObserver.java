/*
 * Runs a supplied action when the source completes, and passes errors to a supplied consumer or,
 * when none is given, to its own accept(Throwable). The object is itself the AtomicReference for
 * its handle state. onSubscribe passes this and the incoming handle to findRawSuperTypes.values,
 * and dispose goes through findRawSuperTypes.cancelAll. Both terminal callbacks end by lazily
 * setting findRawSuperTypes.DISPOSED, so isDisposed reports true afterwards.
 */
package o;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackCompletionObserver extends AtomicReference<isGroovyMetaClassGetter> implements parseTypes, isGroovyMetaClassGetter, ByteBufferBackedOutputStream {
    private static final long serialVersionUID = -4361286194466301354L;
    final okNameForMutator onCompleteAction;
    final ByteBufferBackedOutputStream<? super Throwable> onErrorConsumer;

    public CallbackCompletionObserver(okNameForMutator onCompleteAction) {
        // With this as the consumer, errors reach accept(Throwable), which wraps them in
        // OnErrorNotImplementedException before handing them on.
        this.onErrorConsumer = this;
        this.onCompleteAction = onCompleteAction;
    }

    public CallbackCompletionObserver(ByteBufferBackedOutputStream<? super Throwable> onErrorConsumer, okNameForMutator onCompleteAction) {
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Bridges the untyped consumer method to the typed overload; a non-Throwable argument
        // fails the cast with ClassCastException.
        accept((Throwable) obj);
    }

    // Error handling used when no error consumer was supplied.
    public void accept(Throwable th) {
        KotlinAnnotationIntrospector.values(new OnErrorNotImplementedException(th));
    }

    @Override
    public void onSubscribe(isGroovyMetaClassGetter disposable) {
        findRawSuperTypes.values(this, disposable);
    }

    @Override
    public void onError(Throwable th) {
        // A throwing consumer is not rethrown: its failure goes to isJodaTimeClass.cancel and then
        // KotlinAnnotationIntrospector.values, and the reference is still marked disposed below.
        try {
            this.onErrorConsumer.accept(th);
        } catch (Throwable th2) {
            isJodaTimeClass.cancel(th2);
            KotlinAnnotationIntrospector.values(th2);
        }
        lazySet(findRawSuperTypes.DISPOSED);
    }

    @Override
    public void onComplete() {
        try {
            this.onCompleteAction.cancel();
        } catch (Throwable th) {
            isJodaTimeClass.cancel(th);
            KotlinAnnotationIntrospector.values(th);
        }
        lazySet(findRawSuperTypes.DISPOSED);
    }

    @Override
    public void dispose() {
        findRawSuperTypes.cancelAll(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == findRawSuperTypes.DISPOSED;
    }
}
