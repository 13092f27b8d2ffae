package o;

public interface CompletionResultCallback<T> {
    void onComplete();

    void onError(Throwable th);

    void onSuccess(T t);
}
