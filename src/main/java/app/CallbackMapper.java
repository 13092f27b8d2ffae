/*
 * Returns the given callback unchanged, whatever kind is passed in.
 */
package app;

public final class CallbackMapper {
    public static CallbackHost.Callback apply(CallbackHost.Callback cb, Classifier.Kind kind) {
        return cb;
    }
}
