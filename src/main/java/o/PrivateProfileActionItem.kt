/*
 * Binds a private-profile card: fills the user card and caption from the edit model, then puts a
 * relationship-specific button into a frame. Later relationship changes swap only that button.
 */
package o

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.calmevan.profile.screen.overview.user.UserCardView
import com.raltabex.dto.Relationship

class PrivateProfileActionItem(
    id: String,
    private val editModel: UserEditModel,
    private val factory: ButtonFactory,
    private val clickListener: View.OnClickListener?,
) : CaptionedImageCardViewItem(id) {
    lateinit var cardFrame: FrameLayout

    override val items: Array<Any> = arrayOf(editModel.profile)

    override fun bindContent(root: View) {
        root.findViewById<UserCardView>(R.id.overview_user_card)
            .setUserEditModel(editModel)
        root.findViewById<TextView>(R.id.private_profile_action_text)
            .text = root.resources.getString(
                R.string.private_profile_action_text,
                editModel.profile.displayName,
            )
        cardFrame = root.findViewById(R.id.private_profile_action_button_frame)
        // With no relationship, no button is added and the frame is left as the layout supplies
        // it.
        editModel.profile.relationship?.let { addButton(it) }
    }

    // Replaces the frame's content with a button for the given relationship.
    private fun addButton(relationship: Relationship) {
        val button = factory.createButton(relationship)
        // Clearing first keeps at most one button in the frame across repeated binds.
        cardFrame.removeAllViews()
        button.setOnClickListener(clickListener)
        cardFrame.addView(button)
    }

    /**
     * bindContent must have run first, since it assigns cardFrame; otherwise the lateinit access
     * throws.
     */
    fun bindRelationship(relationship: Relationship) {
        addButton(relationship)
    }

    override fun getLayoutId(): Int = R.layout.view_private_profile
}
