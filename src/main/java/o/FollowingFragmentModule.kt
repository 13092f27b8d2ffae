/*
 * Binds an instructor-notes view whose four views are resolved lazily through property delegates
 * created in init. bind sets the notes text, fills the avatar and byline from the instructor, and
 * attaches the done callback. The byline uses a header formatted with the instructor's first name.
 * Without a first name it uses a fallback resource string, which is decoded first if it carries
 * the "(%)" prefix; any spans from the resource are kept. A null instructor leaves the avatar and
 * byline unchanged.
 */
package o

import app.ResourceProvider as StringProvider
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.Instructor
import java.nio.charset.StandardCharsets
import kotlin.properties.ReadOnlyProperty

/**
 * holder supplies the formatted byline header when the instructor has a first name.
 */
class FollowingFragmentModule @Injected constructor(holder: StringProvider) : BaseViewDelegate() {
    private val holder = holder
    /**
     * Each delegate is assigned by viewBinder in init, and the getters below cast its value, so a
     * view of another type fails on access.
     */
    private val instructorAvatarProp: ReadOnlyProperty<Any, Any?>
    private val instructorNotesBylineProp: ReadOnlyProperty<Any, Any?>
    private val instructorNotesProp: ReadOnlyProperty<Any, Any?>
    private val doneButtonProp: ReadOnlyProperty<Any, Any?>
    private val instructorAvatar: SimpleDraweeView
        get() = (instructorAvatarProp.getValue(this, ::instructorAvatar) as SimpleDraweeView)

    /**
     * The notes text is set before updateInstructor runs, so it is shown even when the instructor
     * is null.
     */
    fun bind(instructor: Instructor?, notes: String, onDone: Function0<Unit>) {
        instructorNotes.setText(notes)
        updateInstructor(instructor)
        doneButton.setOnClickListener { onDone() }
    }

    internal companion object {
        /**
         * This key is shared by all instances and is set by the companion's init, which runs
         * before decodeString can read it.
         */
        private var decodeKey: Byte = 0

        private fun startHomeLocationService() {
            decodeKey = 68
        }

        init {
            startHomeLocationService()
        }

    }

    private val doneButton: Button
        get() = (doneButtonProp.getValue(this, ::doneButton) as Button)

    private val instructorNotesByline: TextView
        get() = (instructorNotesBylineProp.getValue(this, ::instructorNotesByline) as TextView)

    // Encoded strings are Base64 of the reversed bytes, each XOR-ed with the key
    private fun decodeString(encoded: String, result: Array<Any?>) {
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Bytes are read from the end, so with 3 bytes decoded[0] comes from bytes[2] and
            // decoded[2] from bytes[0].
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor decodeKey.toInt()).toByte()
        }
        // The text is handed back through the one-element array, which the caller reads as
        // result[0].
        result[0] = String(decoded, StandardCharsets.UTF_8)
    }

    private fun updateInstructor(instructor: Instructor?) {
        if (instructor != null) {
            instructorAvatar.imageLoader().loadImage(instructor.imageUrl)
            // A non-null first name is formatted into the header, and a null one falls through to
            // the run block.
            instructor.firstName?.let {
                instructorNotesByline.text = holder.getString(StringR.string.circuits_notes_header, it)
            } ?: run {
                val textView = instructorNotesByline
                val resId = StringR.string.circuits_notes_header_no_instructor
                val context = textView.context
                var string = context.getString(resId)
                var sequence: CharSequence = string
                // Resource strings starting with "(%)" are stored encoded
                if (string.startsWith("(%)")) {
                    val result = arrayOfNulls<Any>(1)
                    // substring(3) drops the three-character "(%)" prefix before decoding.
                    decodeString(string.substring(3), result)
                    string = (result[0] as String).intern()
                    sequence = string
                    // getText rereads the same resource with its styling, so its spans can be
                    // copied onto the decoded text.
                    val text = context.getText(resId)
                    if (text is Spanned) {
                        val spannable = SpannableString(sequence)
                        TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                        sequence = spannable
                    }
                }
                // A string without the prefix is shown exactly as the resource gives it.
                textView.text = sequence
            }
        }
    }

    private val instructorNotes: TextView
        get() = (instructorNotesProp.getValue(this, ::instructorNotes) as TextView)

    init {
        this.instructorAvatarProp = viewBinder().bindView(ViewR.id.circuits_instructor_notes_avatar, SimpleDraweeView::class)
        this.instructorNotesBylineProp = viewBinder().bindView(ViewR.id.instructor_notes_byline, TextView::class)
        this.instructorNotesProp = viewBinder().bindView(ViewR.id.instructor_notes_content, TextView::class)
        this.doneButtonProp = viewBinder().bindView(ViewR.id.circuits_done_button, Button::class)
    }
}
