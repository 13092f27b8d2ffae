/*
 * Adapts arbitrary errors and values into onProfileError objects, choosing a wrapper type by
 * whether the error is Serializable.
 */
package o;

import java.io.Serializable;

public final class StreamFlowcollect1 {
    public static onProfileError wrap(onProfileError error) {
        // An error that already has either wrapper type comes back unchanged, so wrapping twice
        // adds no second layer.
        return ((error instanceof _createSerializer2) || (error instanceof setResetMessengerState)) ? error : error instanceof Serializable ? new setResetMessengerState(error) : new _createSerializer2(error);
    }

    public static onProfileError of(Object value) {
        return new sumByDouble_MShoTSo(value);
    }
}
