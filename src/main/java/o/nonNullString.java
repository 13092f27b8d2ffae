/*
 * Disposable observer that keeps its upstream handle in the AtomicReference it extends.
 * onSubscribe passes the incoming handle to findRawSuperTypes.values. Completion and error both
 * store the DISPOSED marker, after which isDisposed returns true. An error is then wrapped in
 * OnErrorNotImplementedException and passed to KotlinAnnotationIntrospector.values.
 */
package o;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

public final class nonNullString extends AtomicReference<isGroovyMetaClassGetter> implements parseTypes, isGroovyMetaClassGetter {
    private static final long serialVersionUID = -7545121636549663526L;

    @Override
    public void dispose() {
        findRawSuperTypes.cancelAll(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == findRawSuperTypes.DISPOSED;
    }

    @Override
    public void onSubscribe(isGroovyMetaClassGetter d) {
        findRawSuperTypes.values(this, d);
    }

    @Override
    public void onComplete() {
        lazySet(findRawSuperTypes.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        lazySet(findRawSuperTypes.DISPOSED);
        KotlinAnnotationIntrospector.values(new OnErrorNotImplementedException(e));
    }
}
