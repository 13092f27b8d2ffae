/*
 * Callback that takes six typed arguments and returns one result, and may throw any checked
 * Exception.
 */
package o;

public interface Function6<T1, T2, T3, T4, T5, T6, R> {
    R values(T1 first, T2 second, T3 third, T4 fourth, T5 fifth, T6 sixth) throws Exception;
}
