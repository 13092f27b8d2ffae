/*
 * Binds one circuits movement group card header: the title, a subheader built from the group's
 * tags, a note row or a description button, and an optional timer button. Two feature flags are
 * read once when the holder is built. One picks which of the note row or description button is
 * shown. The other gates the timer button and also changes the tag text. bind fills the note title
 * with default text when the description is blank, otherwise with an instructor header and avatar.
 * unbind clears every click listener that bind set.
 */
package app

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
import kotlin.text.startsWith
import o.hideView
import o.setVisible
import o.showView

/**
 * Binds the header of a circuits movement group card.
 */
class CircuitsMovementGroupCardHeader @Injectable constructor(
    private val resources: ResourceProvider,
    private val flags: FeatureFlags
) : CardViewHolder() {
    private val header by viewBinder().view(R.id.circuits_workout_movement_group_card_header, TextView::class)
    private val descriptionButton by viewBinder().view(R.id.circuits_workout_movement_group_card_description_button, ImageButton::class)
    private val timerButton by viewBinder().view(R.id.circuits_workout_movement_group_card_timer_button, Button::class)
    private val subHeader by viewBinder().view(R.id.circuits_workout_movement_group_card_subheader, TextView::class)
    private val noteView by viewBinder().view(R.id.circuits_workout_movement_group_card_note, View::class)
    private val noteTitle by viewBinder().view(R.id.circuits_workout_movement_group_card_note_title, TextView::class)
    private val noteAvatar by viewBinder().view(R.id.circuits_workout_movement_group_card_note_avatar, SimpleDraweeView::class)

    /**
     * Read only once, at construction, so a later flag change affects only holders created after
     * it.
     */
    private val noteVisible: Boolean = flags.isEnabled(FeatureKeys.notesEnabledKey())
    /**
     * Also passed to tagsText, so this flag can change the subheader wording as well as the timer
     * button.
     */
    private val timerEnabled: Boolean = flags.isEnabled(FeatureKeys.timerEnabledKey())

    /**
     * Bind the UI data.
     *
     * @param uiData the ui data
     * @param instructor the optional instructor
     * @param onImageClick image click callback
     * @param onTimerClick timer click callback
     * @param state UI state
     */
    fun bind(
        uiData: CircuitsMovementGroupUiData,
        instructor: Instructor?,
        onImageClick: () -> Unit,
        onTimerClick: () -> Unit,
        state: CircuitsScreen
    ) {
        bindTitle(uiData.name, uiData.groupTags)
        descriptionButton.setOnClickListener { onImageClick() }
        // The description button and the note row get opposite visibility, so exactly one of the
        // two is shown. Both route clicks to onImageClick.
        descriptionButton.setVisible(!noteVisible)
        noteView.setOnClickListener { onImageClick() }
        noteView.setVisible(noteVisible)
        // A null or blank description gets the default title with no avatar. Any other description
        // gets the instructor header. The note title is set either way, even while the note row is
        // hidden.
        if (uiData.description.isNullOrBlank()) {
            bindNoteTitle()
        } else {
            bindNote(instructor)
        }
        bindTimer(uiData, state, onTimerClick)
    }

    /**
     * Bind the title and subheader.
     *
     * @param title the title
     * @param groupTags the group tags
     */
    private fun bindTitle(title: String, groupTags: List<CircuitsMovementGroupTag>) {
        header.text = title
        // The cast throws ClassCastException if the provider does not also implement
        // StringProvider.
        val subheader = groupTags.tagsText(resources as StringProvider, timerEnabled)

        // A blank tag text hides the subheader, for example when there are no tags.
        subHeader.setVisible(subheader.isNotBlank())
        subHeader.text = subheader
    }

    /**
     * Shows the default note title and hides the avatar.
     */
    private fun bindNoteTitle() {
        noteTitle.text = resources.getString(WorkoutDetailsR.string.workout_details_navigation_more_info_tab)
        noteAvatar.hideView()
    }

    /**
     * Bind the note header.
     *
     * @param instructor the instructor
     */
    private fun bindNote(instructor: Instructor?) {
        val view = noteTitle
        val context = view.context
        // A resource that begins with the four-character marker holds encoded text. The marker is
        // stripped and the remainder goes through decode.
        var string = context.getString(R.string.circuits_notes_header_no_instructor)
        var text: CharSequence = string
        if (string.startsWith("*%)'")) {
            string = decode(string.substring(4)).intern()
            text = string
            // getText keeps the resource's styling spans, and these are copied onto the decoded
            // text over the range 0 to string.length.
            val styled = context.getText(R.string.circuits_notes_header_no_instructor)
            if (styled is Spanned) {
                val spannable = SpannableString(text)
                TextUtils.copySpansFrom(styled as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                text = spannable
            }
        }
        // This no-instructor header is the fallback. It is replaced only when an instructor with a
        // non-null first name is given.
        view.text = text

        if (instructor != null) {
            noteAvatar.withImageOptions().loadImage(instructor.imageUrl)
            noteAvatar.showView()

            // If firstName is null, the no-instructor header stays even though the instructor's
            // avatar is shown.
            instructor.firstName?.let {
                noteTitle.text = resources.getString(R.string.circuits_notes_header, it)
            }
        } else {
            noteAvatar.hideView()
        }
    }

    /**
     * Clears the click listeners.
     */
    fun unbind() {
        // Detaches the lambdas captured in bind, so a reused holder cannot fire callbacks from
        // earlier data.
        descriptionButton.setOnClickListener(null)
        noteView.setOnClickListener(null)
        timerButton.setOnClickListener(null)
    }

    /**
     * Shows the timer button during a workout when enabled.
     *
     * @param uiData the ui data
     */
    private fun bindTimer(
        uiData: CircuitsMovementGroupUiData,
        state: CircuitsScreen,
        onTimerClick: () -> Unit
    ) {
        // With the timer flag off, the button's listener and visibility are not touched here.
        if (!timerEnabled) return
        // The button is shown only when the screen is in a workout and this group allows a timer.
        // In every other case the listener is cleared and the button hidden, so no earlier
        // binding's state remains.
        if (state == CircuitsScreen.IN_WORKOUT && uiData.shouldShowTimerButtonInWorkout) {
            timerButton.setOnClickListener { onTimerClick() }
            timerButton.showView()
        } else {
            timerButton.setOnClickListener(null)
            timerButton.hideView()
        }
    }

    /**
     * Decodes a Base64 string whose bytes are reversed and XOR-ed with [STRING_KEY].
     */
    private fun decode(encoded: String): String {
        // Flag 0 is Base64.DEFAULT.
        val bytes = Base64.decode(encoded, 0)
        val result = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Byte order is reversed before the XOR. For three bytes, result[0] comes from
            // bytes[2] and result[2] from bytes[0].
            result[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        return String(result, StandardCharsets.UTF_8)
    }

    private companion object {
        const val STRING_KEY: Byte = 73
    }
}
