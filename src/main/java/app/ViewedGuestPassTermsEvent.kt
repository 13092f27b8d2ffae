/*
 * Analytics event recorded when guest pass terms are viewed; the constructor arguments pass
 * straight to BaseLoader, and this class supplies only the event name.
 */
package app

import com.calmevan.navigation.common.NavigationSource

class ViewedGuestPassTermsEvent(
    code: Int,
    source: NavigationSource,
    firstText: String?,
    secondText: String?
) : BaseLoader(code, source, firstText, secondText) {
    override val name = EVENT_NAME_VIEWED

    companion object {
        private const val EVENT_NAME_VIEWED = "Viewed Guest Pass Terms"
    }
}
