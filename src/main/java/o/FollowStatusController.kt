/*
 * Subclasses supply the binder and event handling; dispatchRefresh forwards a refresh to that
 * binder.
 */
package o

abstract class FollowStatusController {
    abstract fun binder(): FollowBinder

    abstract fun bind(event: FollowEvent)

    fun dispatchRefresh() {
        binder().refresh()
    }
}
