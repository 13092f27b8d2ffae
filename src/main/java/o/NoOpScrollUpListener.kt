/*
 * A scroll-up listener whose callback does nothing, usable wherever a listener is required.
 */
package o

internal object NoOpScrollUpListener : SwipeScrollHost.OnScrollUpListener {
    override fun onScrollUp() { /* do nothing */ }
}
