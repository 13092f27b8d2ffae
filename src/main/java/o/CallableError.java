/*
 * Observable source that fails every subscriber with a Throwable built at subscribe time. The
 * callable runs once for each subscribe, a null result is turned into a NullPointerException by
 * requireNonNull, and EmptyDisposable.error hands the error to the observer.
 */
package o;

import java.util.concurrent.Callable;

public final class CallableError<T> extends BaseObservable<T>
{
    final Callable<? extends Throwable> callable;
    
    public CallableError(final Callable<? extends Throwable> callable) {
        this.callable = callable;
    }
    
    @Override
    public void subscribeActual(final Observer<? super T> observer) {
        Throwable throwable;
        try {
            throwable = ObjectHelper.requireNonNull(this.callable.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        }
        catch (Throwable t) {
            // If call() itself throws, that exception becomes the error sent to the observer.
            // throwIfFatal rethrows fatal errors such as VirtualMachineError instead of letting
            // them be delivered.
            throwable = t;
            Exceptions.throwIfFatal(t);
        }
        EmptyDisposable.error(throwable, observer);
    }
}
