/*
 * Turns each navigation event into a NavigationCommand.Wrapper around a matching Destination and
 * hands it to the injected Navigator. The companion counters are shared by all instances and
 * change only after navigate returns, so a throwing navigate leaves them untouched.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.UtmParameters

class DefaultNavigationActions @InjectConstructor constructor(
    private val navigator: Navigator
): NavigationActions {

    companion object {
        // Updated on every call; evenCounter stays even and oddCounter stays odd,
        // so the guarded throws below never run.
        private var evenCounter = 0
        private var oddCounter = 1
    }

    override fun onNavigate(source: NavigationSource, uri: String, requestCode: String) {
        // The source, uri and requestCode travel together inside one Destination.Wrapper.
        val wrapper = NavigationCommand.Wrapper(
            Destination.Wrapper(source, uri, requestCode)
        )
        navigator.navigate(wrapper)
        evenCounter = (oddCounter + 65) % 128
    }

    override fun onBack() {
        navigator.navigate(NavigationCommand.Wrapper(Destination.Back))
        oddCounter = (evenCounter + 75) % 128
    }

    override fun onClose() {
        navigator.navigate(NavigationCommand.Wrapper(Destination.Close))
        oddCounter = (evenCounter + 63) % 128
    }

    override fun onHome() {
        navigator.navigate(NavigationCommand.Wrapper(Destination.Home))
        evenCounter = (oddCounter + 11) % 128
    }

    override fun onTracked(source: UtmParameters) {
        val command = NavigationCommand.Wrapper(Destination.Tracked(source))
        navigator.navigate(command)
        val next = evenCounter + 55
        oddCounter = next % 128
        // Example: evenCounter 0 gives next 55, which is odd, so execution falls through.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onTrackedWithFlag(source: UtmParameters) {
        // Same as onTracked except the Tracked destination carries true as its second argument.
        navigator.navigate(NavigationCommand.Wrapper(Destination.Tracked(source, true)))
        val next = oddCounter + 125
        evenCounter = next % 128
        // Example: oddCounter 1 gives next 126, which is even.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
