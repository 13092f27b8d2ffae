/*
 * Exposes ProfileNavigator.navigateBack as a no-argument function value for callers expecting
 * Function0.
 */
package o

import kotlin.Unit

internal class NavigateBackRef(private val receiver: ProfileNavigator)
    : Function0<Unit> {

    override fun invoke() {
        receiver.navigateBack()
    }
}
