package common

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.circuits.dto.CircuitsMovementGroupTag
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.tagsText
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.Instructor
import java.nio.charset.StandardCharsets
import javax.inject.Inject as InjectConstructor

class CircuitsMovementGroupCardHeaderDelegate @InjectConstructor constructor(
    private val updateHead: StringResolver,
    private val navigator: FeatureFlagChecker,
) : BaseViewDelegate() {

    // When enabled, the note view replaces the description button
    private val showDescriptionButton = navigator.isEnabled(CircuitsFeatureFlags.movementGroupNotes())

    private val showTimerButton = navigator.isEnabled(CircuitsFeatureFlags.movementGroupTimer())

    private val header: TextView by delegatedViewFinder.bindView(CircuitsR.id.circuits_workout_movement_group_card_header, TextView::class)

    private val descriptionButton: ImageButton by delegatedViewFinder.bindView(CircuitsR.id.circuits_workout_movement_group_card_description_button, ImageButton::class)

    private val timerButton: Button by delegatedViewFinder.bindView(CircuitsR.id.circuits_workout_movement_group_card_timer_button, Button::class)

    private val subHeader: TextView by delegatedViewFinder.bindView(CircuitsR.id.circuits_workout_movement_group_card_subheader, TextView::class)

    private val noteView: View by delegatedViewFinder.bindView(CircuitsR.id.circuits_workout_movement_group_card_note, View::class)

    private val noteTitle: TextView by delegatedViewFinder.bindView(CircuitsR.id.circuits_workout_movement_group_card_note_title, TextView::class)

    private val noteAvatar: SimpleDraweeView by delegatedViewFinder.bindView(CircuitsR.id.circuits_workout_movement_group_card_note_avatar, SimpleDraweeView::class)

    fun bind(
        data: CircuitsMovementGroupUiData,
        instructor: Instructor?,
        onDescriptionClicked: () -> Unit,
        onTimerButtonClicked: () -> Unit,
        mode: MovementGroupCardMode
    ) {
        setHeader(data.name, data.groupTags)

        descriptionButton.setOnClickListener { onDescriptionClicked() }
        descriptionButton.setShown(!showDescriptionButton)

        noteView.setOnClickListener { onDescriptionClicked() }
        noteView.setShown(showDescriptionButton)

        // A blank or null description shows the generic title and hides the avatar instead of the
        // instructor note.
        if (data.description.isNullOrBlank()) { setNoInstructor() } else { setInstructor(instructor) }

        setTimerButton(data, mode, onTimerButtonClicked)
    }

    /**
     * The click listeners are cleared so the views stop holding the bound callbacks.
     */
    fun unbind() {
        descriptionButton.setOnClickListener(null)
        noteView.setOnClickListener(null)
        timerButton.setOnClickListener(null)
    }

    private fun setHeader(name: String, groupTags: List<CircuitsMovementGroupTag>) {
        header.text = name
        val tagsText = groupTags.tagsText(updateHead, showTimerButton)
        // The subheader is hidden when the tags give no visible text.
        subHeader.setShown(!tagsText.isBlank())
        subHeader.text = tagsText
    }

    private fun setTimerButton(data: CircuitsMovementGroupUiData, mode: MovementGroupCardMode, onTimerButtonClicked: () -> Unit) {
        // The timer button shows only in IN_WORKOUT mode when the data allows it.
        if (!showTimerButton) return

        if (mode == MovementGroupCardMode.IN_WORKOUT && data.shouldShowTimerButtonInWorkout) {
            timerButton.setOnClickListener { onTimerButtonClicked() }
            timerButton.showView()
        } else {
            timerButton.setOnClickListener(null)
            timerButton.hideView()
        }
    }

    private fun setInstructor(instructor: Instructor?) {
        val view = noteTitle
        val resId = CircuitsR.string.circuits_notes_header_no_instructor
        val context: Context = view.context
        var headerString = context.getString(resId)
        var finalString: CharSequence = headerString
        // Resource strings prefixed with "(%)" are stored encoded
        if (headerString.startsWith("(%)")) {
            val decoded = arrayOfNulls<Any>(1)
            // The three-character prefix is dropped, and the decoded text comes back through the
            // single slot of the out array.
            decodeString(headerString.substring(3), decoded)
            headerString = (decoded[0] as String).intern()
            finalString = headerString
            val styledText = context.getText(resId)
            if (styledText is Spanned) {
                val span = SpannableString(finalString)
                // Spans from the styled resource text are copied over the decoded text's length,
                // so any styling survives decoding.
                TextUtils.copySpansFrom(styledText as SpannedString, 0, headerString.length, Any::class.java, span, 0)
                finalString = span
            }
        }

        view.text = finalString

        if (instructor != null) {
            noteAvatar.imageLoader().load(instructor.imageUrl)
            noteAvatar.showView()
            val firstName = instructor.firstName
            if (firstName != null) {
                // This overwrites the fallback header set above, but only when an instructor with
                // a non-null first name is given; otherwise the fallback text stays.
                noteTitle.text = updateHead.getFormattedString(CircuitsR.string.circuits_notes_header, firstName)
            }
        } else {
            noteAvatar.hideView()
        }
    }

    private fun setNoInstructor() {
        noteTitle.text = updateHead.getString(WorkoutDetailsR.string.workout_details_navigation_more_info_tab)

        noteAvatar.hideView()
    }

    // Base64-decodes the input, reverses the bytes and XORs them with the key
    private fun decodeString(encoded: String, out: Array<Any?>) {
        val bytes = Base64.decode(encoded, 0)
        val result = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Bytes are read from the end, so the output is reversed: for three decoded bytes,
            // result[0] comes from bytes[2] and result[2] from bytes[0], each XORed with
            // STRING_KEY.
            result[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        out[0] = String(result, StandardCharsets.UTF_8)
    }

    companion object {

        private const val STRING_KEY: Byte = 68

    }

}
