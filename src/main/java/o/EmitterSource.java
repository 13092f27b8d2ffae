/*
 * Declares one callback that hands a ValueEmitter to a source, which may throw any Exception.
 */
package o;

public interface EmitterSource<T> {
    void subscribe(ValueEmitter<T> emitter) throws Exception;
}
