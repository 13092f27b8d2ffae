package o

import android.view.View
import android.widget.TextView

/** The member profiles list's last row: how many more members completed the workout than are listed. */
class MemberProfilePlusOtherModel(private val text: String) : BaseItemModel<View>("member_profile_plus_other") {
    override val properties: Array<String> = arrayOf(text)

    override fun getDefaultLayout(): Int = R.layout.item_member_profile_plus_other_members

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.item_member_profile_plus_other_members_textview).text = text
    }
}
