package o

import android.view.View
import android.widget.TextView
import com.raltabex.ui.AvatarView

/**
 * Binds a View-typed property whose values array holds only the id, and whose cancel() returns the
 * constructor's code unchanged.
 */
public class JsonValueFormatVisitor(id: String, private val code: Int) : BeanPropertyWriter<View>(id) {
    /**
     * Built once, so fetchValues hands back the same one-element array on every call.
     */
    private val values: Array<out Any> = arrayOf<String>(id)

    override fun fetchValues(): Array<out Any> = values

    override fun cancel(): Int = code

    companion object;

    abstract class Base(
        id: String,
        open val appContext: User,
        private var clickable: Boolean,
        private val compact: Boolean,
        private val callback: Callback,
        private val resources: JsonStringFormatVisitor.Base,
        private val formatter: StringProvider,
        private val inviteState: InviteStatus?
    ) : BeanPropertyWriter<View>(id) {

        /**
         * cancel and valueOf form a bind/unbind pair, so callers must call cancel before valueOf
         * for a row.
         */
        override fun cancel(value: View) {
            bind(value)
        }

        override fun valueOf(value: View) {
            unbind(value)
        }

        override fun isEnabled(): Boolean = true

        /**
         * Looks up four child views by id each time it runs, so the holder's layout must contain
         * all of them.
         */
        open fun bind(holder: View) {
            val root = holder.findViewById<View>(R.id.riders_in_class_row_root)
            val avatarView = holder.findViewById<AvatarView>(R.id.user_list_row_profile)
            val userNameTextView = holder.findViewById<TextView>(R.id.user_list_row_user_name)
            val locationTextView = holder.findViewById<TextView>(R.id.user_list_row_location)

            // When clickable, a tap sends whatever appContext.cancel() returns at tap time to
            // callback.values; otherwise only isClickable is turned off.
            if (clickable) {
                root.setOnClickListener { callback.values(appContext.cancel()) }
            } else {
                root.isClickable = false
            }

            // Load the avatar image.
            avatarView.setImageUrl(appContext.cancelAll(), resources.valueOf("user_avatar_small"))

            // A null inviteState (or any unlisted status) gives null, and then setIconState is not
            // called at all.
            val iconState = when (inviteState) {
                InviteStatus.ACCEPTED -> AvatarView.IconState.INVITE_ACCEPTED
                InviteStatus.SELF_PENDING -> AvatarView.IconState.INVITE_PENDING
                InviteStatus.NONE -> AvatarView.IconState.NONE
                else -> null
            }
            iconState?.let {
                avatarView.setIconState(it)
            }
            val locationWithFullDescription = appContext.fullLocation()
            val locationWithShortDescription = appContext.asBinder()
            val workoutCount = appContext.workoutCount()

            // Spacer between the location and the workout count.
            val workoutSpacer = formatter.onTransact(R.string.upcoming_live_classes_discipline_spacer)
            // A null workoutCount is replaced by 0 for both the plural quantity and its format
            // argument, but the branches below only display this string when the count is
            // non-null.
            val workoutCountString = formatter.values(R.plurals.workout_plural, workoutCount ?: 0, workoutCount ?: 0)
            // Show the user name.
            userNameTextView.text = appContext.getInterfaceDescriptor()

            // Compact rows put the full location first; other rows put the workout count first.
            if (compact) {
                // Blank or null locations count as missing; for example, full location "X" with
                // count 3 gives "X", then the spacer, then the plural text for 3.
                if (!locationWithFullDescription.isNullOrBlank() && workoutCount != null) {
                    locationTextView!!.bindText("$locationWithFullDescription$workoutSpacer$workoutCountString")
                } else if (workoutCount != null) {
                    locationTextView!!.bindText(workoutCountString)
                } else if (!locationWithFullDescription.isNullOrBlank()) {
                    locationTextView!!.bindText(locationWithFullDescription)
                } else {
                    locationTextView!!.clearText()
                }
            } else {
                // Non-compact rows use the short location and put it after the count, reversing
                // the compact order.
                if (!locationWithShortDescription.isNullOrBlank() && workoutCount != null) {
                    locationTextView!!.bindText(
                        "$workoutCountString$workoutSpacer${locationWithShortDescription}"
                    )
                } else if (workoutCount != null) {
                    locationTextView!!.bindText(workoutCountString)
                } else if (!locationWithShortDescription.isNullOrBlank()) {
                    locationTextView!!.bindText(locationWithShortDescription)
                } else {
                    locationTextView!!.clearText()
                }
            }
        }

        /**
         * Only removes the click listener; text, image and icon state are left for the next bind
         * to overwrite.
         */
        open fun unbind(holder: View) {
            val root = holder.findViewById<View>(R.id.riders_in_class_row_root)
            root.setOnClickListener(null)
        }

        /**
         * Shows the view after setting text, so a row hidden by clearText becomes visible again.
         */
        fun TextView.bindText(text: String) {
            this.text = text
            ViewVisibility.show(this)
        }

        /**
         * Hides the view first and then empties its text.
         */
        fun TextView.clearText() {
            ViewVisibility.hide(this)
            text = ""
        }

        companion object

        interface Callback {
            fun values(userId: String)
        }
    }
}
