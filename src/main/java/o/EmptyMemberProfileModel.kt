package o

import android.view.View

/**
 * The member profiles list's only row when members completed the workout but none is listed: the privacy
 * message (the members' profiles are not shown).
 */
class EmptyMemberProfileModel : BaseItemModel<View>("member_profile_privacy_message") {
    override fun getDefaultLayout(): Int = R.layout.item_member_profile_privacy_message
}
