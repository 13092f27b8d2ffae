/*
 * Event that passes all constructor arguments unchanged to its parent and reports a fixed name.
 */
package o

import com.calmevan.navigation.common.NavigationSource

internal class ViewedGuestPassTermsEvent constructor(
    objectType: Int,
    source: NavigationSource,
    objectId: String?,
    action: String?
) : TrialLengthEvent(objectType, source, objectId, action) {
    override fun getName(): String = "Viewed Guest Pass Terms"
}
