/*
 * Binds a user row view from a UserListItem. bind finds the row root, avatar, name and second-line
 * views, wires row clicks to the callback, and fills in the views. The second line joins a
 * location or a subtitle with a pluralised live class count, and showLocation picks which of the
 * two is used. An optional invite status sets the avatar's icon. Because rows are recyclable, one
 * view may be bound to different items in turn, and unbind clears the click handler between
 * bindings.
 */
package o

import app.ResourceProvider as StringResources
import android.view.View
import android.widget.TextView
import com.raltabex.ui.AvatarView

abstract class UserListItemModel(
    name: String,
    open val currentItem: UserListItem,
    private val clickable: Boolean,
    private val showLocation: Boolean,
    private val callback: RowCallback,
    private val assets: AssetProvider,
    private val resources: StringResources,
    private val inviteStatus: InviteStatus?
) : RowBinding<View>(name) {

    companion object {
        private const val USER_LIST_AVATAR_URL_PATH = "user_avatar_small"
    }

    override fun bind(row: View) {
        val ridersRoot: View = row.findViewById(R.id.riders_in_class_row_root)
        val avatarView: AvatarView = row.findViewById(R.id.user_list_row_profile)
        val userNameTextView: TextView = row.findViewById(R.id.user_list_row_user_name)
        val locationTextView: TextView = row.findViewById(R.id.user_list_row_location)
        // Clickable rows report the current item's user id. Other rows reset clickability
        // explicitly, because an earlier setOnClickListener on this view makes it clickable.
        if (clickable) {
            ridersRoot.setOnClickListener { callback.onRowAction(currentItem.getUserId()) }
        } else {
            ridersRoot.isClickable = false
        }
        avatarView.setImageUrl(currentItem.avatarUrl(), assets.getAssetUrl(USER_LIST_AVATAR_URL_PATH))
        // A null status gives no icon state, so the avatar keeps whatever icon it already shows.
        val iconState = when (inviteStatus) {
            InviteStatus.ACCEPTED -> AvatarView.IconState.INVITE_ACCEPTED
            InviteStatus.SELF_PENDING -> AvatarView.IconState.INVITE_PENDING
            InviteStatus.NONE -> AvatarView.IconState.NONE
            else -> null
        }
        if (iconState != null) {
            avatarView.setIconState(iconState)
        }
        val location = currentItem.location()
        val subtitle = currentItem.subtitle()
        val liveClassesCount = currentItem.liveClassCount()
        val spacer = resources.getString(R.string.upcoming_live_classes_discipline_spacer)
        // A null count becomes 0 only to build this string. The string is displayed only when the
        // count is non-null.
        val countStringPlural =
            resources.getQuantityString(R.plurals.workout_plural,
                liveClassesCount ?: 0, liveClassesCount ?: 0)
        userNameTextView.text = currentItem.displayName()
        // A blank location counts as missing. With a location and a count of 2, the text is the
        // location, the spacer, then the plural text for 2.
        if (showLocation) {
            if (location != null && !location.isBlank() && liveClassesCount != null) {
                val spacedLocationAndCount = location + spacer + countStringPlural
                locationTextView.showText(spacedLocationAndCount)
            } else if (liveClassesCount != null) {
                locationTextView.showText(countStringPlural)
            } else if (location != null && !location.isBlank()) {
                locationTextView.showText(location)
            } else {
                locationTextView.hideText()
            }

        } else {
            // The order is reversed here: the count comes first, then the spacer, then the
            // subtitle.
            if (subtitle != null && !subtitle.isBlank() && liveClassesCount != null) {
                val spacedCountAndSubtitle = countStringPlural + spacer + subtitle
                locationTextView.showText(spacedCountAndSubtitle)
            } else if (liveClassesCount != null) {
                locationTextView.showText(countStringPlural)
            } else if (subtitle != null && !subtitle.isBlank()) {
                locationTextView.showText(subtitle)
            } else {
                locationTextView.hideText()
            }
        }

    }

    /**
     * Only the click listener is removed here. The avatar and text are overwritten on the next
     * bind.
     */
    override fun unbind(row: View) {
        row.findViewById<View>(R.id.riders_in_class_row_root).setOnClickListener(null)
    }

    interface RowCallback {
        fun onRowAction(userId: String)
    }

    fun TextView.showText(text: String) {
        this.text = text
        showView(this)
    }

    fun TextView.hideText() {
        hideView(this)
        this.text = ""
    }

    override fun isRecyclable(): Boolean = true

}
