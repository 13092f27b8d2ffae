/*
 * Callback interface whose one method receives a Compose runtime State.
 */
package o;

public interface ObservedStateListener
{
    void onStateChange(final androidx.compose.runtime.State state);
}
