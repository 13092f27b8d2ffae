package o;

public interface ResultCallback<T> {
    void onComplete();

    void onError(Throwable th);

    void onSuccess(T t);
}
