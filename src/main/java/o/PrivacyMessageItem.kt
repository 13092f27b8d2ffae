/*
 * List item showing a privacy message in a TextView.
 */
package o

import android.widget.TextView

class PrivacyMessageItem(
    ) :
    ViewItem<TextView>("wod_privacy_message") {

    override fun layoutId(): Int {
        return R.layout.item_member_profile_privacy_message
    }

}
