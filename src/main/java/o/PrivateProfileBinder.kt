/*
 * Binds the private-profile layout: a user card, an explanatory text built from the profile's
 * privacy label, and a frame that holds one relationship button. bind must run before
 * showRelationship, because bind stores the frame that addButton fills, and the frame getter
 * throws until then. The profile handed out as binding arguments is fetched once, when the binder
 * is constructed.
 */
package o

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.calmevan.profile.screen.overview.user.UserCardView
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.Relationship

class PrivateProfileBinder(name: String, private val userEditModel: UserEditModel, private val buttonFactory: ButtonFactory, private val onClickListener: View.OnClickListener?) : ViewBinder<View>(name) {
    /**
     * Backing field for frame. It stays null until bind assigns it.
     */
    private var frameView: FrameLayout? = null
    /**
     * Fetched at construction, so bindingArgs keeps returning this array even if userEditModel
     * later returns a different profile.
     */
    private val argValues: Array<Any?> = arrayOf<Any?>(this.userEditModel.getProfile())

    var frame: FrameLayout
        get() {
            val current = frameView
                ?: throw UninitializedPropertyAccessException("lateinit property frame has not been initialized")
            counterA = (counterB + 37) % 128
            return current
        }
        set(value) {
            val step = counterA + 75
            counterB = step % 128
            frameView = value
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

    override fun layoutId(): Int {
        counterA = (counterB + 19) % 128
        val id = R.layout.view_private_profile
        counterA = (counterB + 107) % 128
        return id
    }

    override val bindingArgs: Array<Any?>
        get() {
            counterA = (counterB + 7) % 128
            val bindingArgs = this.argValues
            val step = counterB + 121
            counterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return bindingArgs
        }

    override fun bind(view: View) {
        counterA = (counterB + 65) % 128
        view.findViewById<UserCardView>(R.id.overview_user_card).setUserEditModel(userEditModel)
        // The action text embeds the profile's privacyLabel into the private_profile_action_text
        // string resource.
        view.findViewById<TextView>(R.id.private_profile_action_text).setText(view.getResources().getString(R.string.private_profile_action_text, userEditModel.getProfile().privacyLabel()))
        frame = view.findViewById(R.id.private_profile_action_button_frame)
        // When the profile has no relationship, no button is added and the frame stays as
        // inflated.
        val relationship = userEditModel.getProfile().getRelationship()
        if (relationship != null) {
            addButton(relationship)
        }
        counterA = (counterB + 97) % 128
    }

    /**
     * Replaces the current button with one for the given relationship. Calling this before bind
     * makes the frame getter throw UninitializedPropertyAccessException.
     */
    fun showRelationship(field: Relationship) {
        val step = counterA + 5
        counterB = step % 128
        addButton(field)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val exitStep = counterA + 67
        counterB = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun addButton(field: Relationship) {
        counterB = (counterA + 53) % 128
        val buttonView: Button = buttonFactory.create(field)
        // Clearing the frame first keeps at most one button in it when the relationship changes.
        frame.removeAllViews()
        buttonView.setOnClickListener(onClickListener)
        frame.addView(buttonView)
        val step = counterA + 31
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        var counterA = 0
        var counterB = 1
    }
}
