/*
 * Pushes values of type T into an RxJava Emitter, and implementations may throw any Exception.
 */
package o;

import io.reactivex.Emitter;

public interface EventsServiceErrorCode<T> {
    void subscribe(Emitter<T> emitter) throws Exception;
}
