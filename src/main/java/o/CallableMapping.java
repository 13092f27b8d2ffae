/*
 * Shortcut paths that flat-map a source which is a Callable into a Single, Maybe or Completable
 * source. The value is read synchronously with call(), passed through the mapper, and the
 * resulting source is subscribed with the given emitter or observer. Each method returns true when
 * it handled obj, including the error and empty cases, and false when obj is not a Callable, so
 * the caller takes its normal path. A null from call() counts as empty and completes downstream
 * without calling the mapper.
 */
package o;

import java.util.concurrent.Callable;

final class CallableMapping {

    /**
     * Example: if call() returns 5, the mapper turns 5 into a source, which is subscribed with an
     * observer that wraps emitter; if call() returns null, emitter simply completes.
     */
    static <T, R> boolean mapToSingle(Object obj, Transformer<? super T, ? extends ArrayBuilders$DoubleBuilder<? extends R>> transformer, Emitter<? super R> emitter) {
        Callable callable;
        ArrayBuilders$DoubleBuilder singleSource;
        if (obj instanceof Callable) {
            callable = (Callable) obj;
            try {
                Object obj2 = callable.call();
                if (obj2 != null) {
                    // The mapper's result goes through checkNotNull with this message, and
                    // anything thrown by call(), the mapper or the check lands in the catch below.
                    singleSource = Preconditions.checkNotNull(transformer.apply((T) obj2), "The mapper returned a null SingleSource");
                } else {
                    singleSource = null;
                }
            } catch (Throwable th) {
                // The throwable goes to isJodaTimeClass.cancel first and then to emitter as an
                // error; true is still returned because obj was handled here.
                isJodaTimeClass.cancel(th);
                Observers.error(th, emitter);
                return true;
            }
            if (singleSource == null) {
                Observers.complete(emitter);
            } else {
                singleSource.cancelAll(SingleObserverFactory.create(emitter));
            }
            return true;
        }
        return false;
    }

    /**
     * Same flow as mapToSingle, but the mapped source is subscribed through a MaybeObserverFactory
     * wrapper around emitter.
     */
    static <T, R> boolean mapToMaybe(Object obj, Transformer<? super T, ? extends getArrayComparator<? extends R>> transformer, Emitter<? super R> emitter) {
        Callable callable;
        getArrayComparator maybeSource;
        if (obj instanceof Callable) {
            callable = (Callable) obj;
            try {
                Object obj2 = callable.call();
                if (obj2 != null) {
                    maybeSource = Preconditions.checkNotNull(transformer.apply((T) obj2), "The mapper returned a null MaybeSource");
                } else {
                    maybeSource = null;
                }
            } catch (Throwable th) {
                isJodaTimeClass.cancel(th);
                Observers.error(th, emitter);
                return true;
            }
            if (maybeSource == null) {
                Observers.complete(emitter);
            } else {
                maybeSource.cancel(MaybeObserverFactory.create(emitter));
            }
            return true;
        }
        return false;
    }

    /**
     * Same flow again, except completionObserver is handed straight to the mapped source with no
     * wrapper.
     */
    static <T> boolean mapToCompletable(Object obj, Transformer<? super T, ? extends TypeParser$MyTokenizer> transformer, CompletionObserver completionObserver) {
        Callable callable;
        TypeParser$MyTokenizer completableSource;
        if (obj instanceof Callable) {
            callable = (Callable) obj;
            try {
                Object obj2 = callable.call();
                if (obj2 != null) {
                    completableSource = Preconditions.checkNotNull(transformer.apply((T) obj2), "The mapper returned a null CompletableSource");
                } else {
                    completableSource = null;
                }
            } catch (Throwable th) {
                isJodaTimeClass.cancel(th);
                Observers.error(th, completionObserver);
                return true;
            }
            if (completableSource == null) {
                Observers.complete(completionObserver);
            } else {
                completableSource.valueOf(completionObserver);
            }
            return true;
        }
        return false;
    }
}
