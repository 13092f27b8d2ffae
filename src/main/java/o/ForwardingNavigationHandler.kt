/*
 * Turns each NavigationListener call into a dispatched action by wrapping a matching
 * NavigationRequest in FragmentNavigationAction.Forward and handing it to the injected
 * ActionDispatcher. No state is kept between calls.
 */
package o

import com.calmevan.navigation.common.NavigationSource

class ForwardingNavigationHandler @Injectable constructor(private val dispatcher: ActionDispatcher) : NavigationListener {
    override fun navigateTo(screenName: String?, source: NavigationSource?) {
        dispatcher.dispatch(FragmentNavigationAction.Forward(NavigationRequest.NavigationRequestForward(screenName, source)))
    }

    override fun replaceWith(screenName: String?, source: NavigationSource) {
        dispatcher.dispatch(FragmentNavigationAction.Forward(NavigationRequest.Replace(screenName, source)))
    }

    override fun goBack() {
        // Back takes no arguments, unlike the other requests, which carry a screen name or source.
        dispatcher.dispatch(FragmentNavigationAction.Forward(NavigationRequest.Back))
    }

    override fun clearTo(source: NavigationSource?) {
        dispatcher.dispatch(FragmentNavigationAction.Forward(NavigationRequest.Clear(source)))
    }
}
