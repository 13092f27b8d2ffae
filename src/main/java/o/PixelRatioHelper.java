/*
 * Feeds a ValueProvider's value into a ChainedAction's with call and returns the result.
 */
package o;

public final class PixelRatioHelper {
    public static final ChainedAction applyValue(ChainedAction action, ValueProvider provider) {
        return action.with(provider.value());
    }
}
