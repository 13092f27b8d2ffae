package app;

public interface Observer {
    void onComplete();

    void onSubscribe(Disposable disposable);

    boolean tryOnError(Throwable th);
}
