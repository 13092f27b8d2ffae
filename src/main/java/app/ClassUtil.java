package app;

/**
 * RxJava's mapping function under the name the callers here use.
 */
public interface ClassUtil<T, R> extends io.reactivex.functions.Function<T, R> {
}
