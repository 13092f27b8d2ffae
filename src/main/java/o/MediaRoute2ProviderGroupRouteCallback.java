/*
 * Callback with a single abstract method taking a CallbackValue, so a lambda can implement it.
 */
package o;

public interface MediaRoute2ProviderGroupRouteCallback {
    void accept(CallbackValue value);
}
