package o;

/**
 * Receives stream signals, each tagged with the source that produced it.
 */
public interface SourceResultObserver<T> {
    void onComplete();

    void onError(ResultSource<T> source, Throwable error);

    void onNext(ResultSource<T> source, T value);

    void onSubscribe(ResultSource<T> source);
}
