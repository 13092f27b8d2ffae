/*
 * Function object that hands each TopNavigationBar.valueOf action to the handler's values method,
 * so it can serve as a callback.
 */
package o

import com.calmevan.topnavigation.digital.TopNavigationBar

internal class TopNavigationActionReference(private val receiver: TopNavigationActionHandler) : (TopNavigationBar.valueOf) -> Unit {
    /**
     * To override invoke, values must return Unit.
     */
    override fun invoke(action: TopNavigationBar.valueOf) = receiver.values(action)
}
