package o;

/**
 * Single-method callback that receives an ObservedState.
 */
public interface StateListener
{
    void onStateChange(final ObservedState state);
}
