/*
 * Fills and shows a modal that explains a movement group and can show an instructor's note beneath
 * it. Callers must call setup before the view is created, because the lifecycle callbacks pass the
 * screen name, workout and navigation source to the tracker. They then call bind to fill the
 * title, the description, the optional note and the button. A feature flag decides whether the
 * button uses the "got it" text and whether the note section can appear at all.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.circuits.dto.MovementGroupType
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.Instructor
import java.nio.charset.StandardCharsets

class MovementGroupDescriptionModal @InjectConstructor constructor(
    private val stringResolver: StringResolver,
    private val descriptionFormatter: DescriptionFormatter,
    flagProvider: FlagProvider,
    private val tracker: ScreenTracker,
) : BaseViewDelegate() {
    private val descriptionTitle by viewBinder().bind(ResourceIds.id.movement_group_description_modal_title, TextView::class)
    private val descriptionDivider by viewBinder().bind(ResourceIds.id.movement_group_description_modal_description_separator, View::class)
    private val descriptionView by viewBinder().bind(ResourceIds.id.movement_group_description_modal_description, TextView::class)
    private val doneButton by viewBinder().bind(ResourceIds.id.movement_group_description_modal_button, Button::class)

    private val uiWithNote by viewBinder().bind(ResourceIds.id.instructor_notes, ConstraintLayout::class)
    /**
     * These optional bindings are nullable, so every use of the avatar, note header and note text
     * goes through a safe call.
     */
    private val noteAvatar by viewBinder().bindOptional(ResourceIds.id.movement_group_description_modal_instructor_avatar, SimpleDraweeView::class)
    private val noteTitle by viewBinder().bindOptional(ResourceIds.id.movement_group_description_modal_instructor_note_header, TextView::class)
    private val noteText by viewBinder().bindOptional(ResourceIds.id.movement_group_description_modal_instructor_note, TextView::class)

    /**
     * Read once at construction, so a flag change takes effect only in a new instance.
     */
    private val showGotIt: Boolean = flagProvider.isEnabled(FlagKeys.gotIt())

    private lateinit var screenName: String
    private lateinit var workout: CircuitsWorkoutFullData
    private lateinit var navigationSource: NavigationSource

    fun bind(
        modalTitle: String,
        currentMovement: FetchedImage,
        instructor: Instructor?,
        notes: String?,
        groupType: MovementGroupType,
        onButtonClick: () -> Unit,
    ) {
        // Only TABATA formats its description with the current movement's label; the SPANNABLE
        // buffer type keeps any spans the formatter returns.
        if (groupType == MovementGroupType.TABATA) {
            descriptionView.setText(
                descriptionFormatter.format(groupType.descriptionRes, currentMovement.label()),
                TextView.BufferType.SPANNABLE
            )
        } else {
            descriptionView.setText(stringResolver.resolve(groupType.descriptionRes))
        }
        // A blank but non-null note is still bound, even though the section is hidden below.
        if (notes != null) {
            bindNotes(notes, instructor)
        }
        doneButton.setOnClickListener { onButtonClick() }
        doneButton.setText(if (showGotIt) ResourceIds.string.circuits_movement_group_close_description_got_it else ResourceIds.string.circuits_movement_group_close_description_cta)

        // The note section shows only when the flag is on and notes has non-blank text. For
        // example, with the flag on and notes of " ", the section is hidden, the title is centred
        // and the divider is shown.
        val hideTipSection = !(showGotIt && !notes.isNullOrBlank())
        setTitle(modalTitle, if (hideTipSection) Gravity.CENTER else Gravity.START)
        uiWithNote.setVisible(!hideTipSection)
        descriptionDivider.setVisible(hideTipSection)
    }

    private fun setTitle(text: String, gravity: Int) {
        descriptionTitle.setText(text)
        descriptionTitle.gravity = gravity
    }

    private fun bindNotes(notes: String, instructor: Instructor?) {
        noteText?.setText(notes)
        noteTitle?.let { title ->
            val context = title.context
            val header = context.getString(ResourceIds.string.circuits_notes_header_no_instructor)
            // Defaults to the plain resource text and is replaced only when the prefix check below
            // matches.
            var headerText: CharSequence = header
            // Resource strings carrying this prefix are stored encoded
            if (header.startsWith("*%)'")) {
                // substring(4) drops the four-character prefix before decoding.
                val decoded = decodeString(header.substring(4)).intern()
                val styled = context.getText(ResourceIds.string.circuits_notes_header_no_instructor)
                // If the styled resource text carries spans, they are copied onto the decoded text
                // over its length.
                headerText = if (styled is Spanned) {
                    SpannableString(decoded).also {
                        TextUtils.copySpansFrom(styled as SpannedString, 0, decoded.length, Any::class.java, it, 0)
                    }
                } else {
                    decoded
                }
            }
            title.setText(headerText)
        }
        // This runs after the default header is set, so an instructor with a first name overrides
        // that header with a personalised one.
        if (instructor != null) {
            noteAvatar?.let { ImageControllerFactory.create(it) }?.load(instructor.imageUrl)
            noteAvatar?.resetView()
            instructor.firstName?.let {
                noteTitle?.setText(stringResolver.format(ResourceIds.string.circuits_notes_header, it))
            }
        }
    }

    fun setup(screenName: String, workout: CircuitsWorkoutFullData, navigationSource: NavigationSource) {
        this.screenName = screenName
        this.workout = workout
        this.navigationSource = navigationSource
    }

    override fun onViewCreated(container: DelegateContainer, state: DelegateState) {
        // Throws UninitializedPropertyAccessException if setup was not called first, because all
        // three fields are lateinit.
        tracker.track(screenName, workout, navigationSource, false)
        super.onViewCreated(container, state)
    }

    override fun onDestroyView() {
        // The final argument is true on teardown and false on creation, so the two events are told
        // apart.
        tracker.track(screenName, workout, navigationSource, true)
        super.onDestroyView()
    }

    // Base64-decodes, reverses and XORs the bytes of an encoded resource string
    private fun decodeString(encoded: String): String {
        // For input bytes [a, b, c], result[0] comes from c and result[2] from a. Each byte is
        // XORed with STRING_KEY and the result is read as UTF-8.
        val bytes = Base64.decode(encoded, 0)
        val result = ByteArray(bytes.size)
        for (i in bytes.indices) {
            result[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        return String(result, StandardCharsets.UTF_8)
    }

    private companion object {
        private const val STRING_KEY: Byte = 73
    }
}
