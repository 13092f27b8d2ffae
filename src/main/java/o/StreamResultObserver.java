package o;

/**
 * Callbacks for a stream of T values, plus completion and errors.
 */
public interface StreamResultObserver<T> {
    void onComplete();

    void onSubscribe(areEqualTypeConstructors subscription);

    boolean onError(Throwable error);

    void onNext(T t);
}
