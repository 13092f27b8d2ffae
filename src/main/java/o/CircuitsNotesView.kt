/*
 * Shows a workout's circuit notes in a TextView that starts collapsed to a configured line count.
 * When the CircuitsNotesFeature toggle is on, it also adds a show-more/show-less toggle, an
 * instructor avatar and a header. bind sets the text and resets to the collapsed state, then,
 * after layout, reveals the toggle only if the text is cut off. toggleNotes flips between the
 * collapsed limit and unlimited lines and reports each flip through imageRequestBuilder. Label
 * strings pass through resolveText, which decodes marked resources before use.
 */
package o

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.Instructor
import java.nio.charset.StandardCharsets

class CircuitsNotesView @Injected constructor(
    private val resourceProvider: ResourceProvider,
    imageLoaderFactoryBuilder: FeatureToggles,
    private val imageRequestBuilder: CircuitsNotesAnalytics,
    private val circuitsDataObservable: CircuitsWorkoutDataSource
) : BaseViewDelegate() {
    private val notesHeaderLayout: View by viewBinder()
        .bindView(
            ResourceIds.id.circuits_notes_header_layout,
            View::class
        )
    private val overviewHeaderLayout: View by viewBinder()
        .bindView(
            ResourceIds.id.circuits_notes_header_overview,
            View::class
        )
    private val notes: TextView by viewBinder()
        .bindView(
            ResourceIds.id.circuits_notes_text,
            TextView::class
        )
    private val header: TextView by viewBinder()
        .bindView(
            ResourceIds.id.circuits_notes_header,
            TextView::class
        )
    private val collapseExpand: TextView by
        viewBinder().bindView(ResourceIds.id.notes_collapse_expand_text, TextView::class)
    private val instructorAvatar: SimpleDraweeView by viewBinder()
        .bindView(
            ResourceIds.id.circuits_notes_instructor_avatar,
            SimpleDraweeView::class
        )

    /**
     * Read once at construction, so a toggle change only affects instances created afterwards.
     */
    private val isExpandable = imageLoaderFactoryBuilder
        .isEnabled(CircuitsNotesFeature.key)
    private val maxCollapsedLines = resourceProvider
        .getInteger(ResourceIds.integer.circuits_notes_collapsed_max_lines)

    fun bind(str: String?, instructor: Instructor?) {
        this.notes.text = str
        this.collapseNotes()
        // When the feature is off, the toggle stays hidden with no listener, the avatar and header
        // are left unbound, and only the overview header shows.
        if (this.isExpandable) {
            this.collapseExpand.setOnClickListener { this.toggleNotes() }
            // Posted so the check runs after the TextView has laid out the new text under the
            // collapsed line limit; run immediately, it would not reflect the new text.
            this.notes.post { collapseExpand.setVisible(notes.isTruncated()) }
            this.bindInstructor(instructor)
        }
        this.notesHeaderLayout.setVisible(this.isExpandable)
        this.overviewHeaderLayout.setVisible(!this.isExpandable)
    }

    private fun toggleNotes() {
        // True when the notes are currently collapsed, meaning this click expands them; e.g. with
        // a collapsed limit of 3, maxLines goes from 3 to Int.MAX_VALUE and true is tracked.
        val z: Boolean = notes.maxLines == maxCollapsedLines
        if (z) {
            this.notes.maxLines = Int.MAX_VALUE
            val collapseExpandView: TextView = this.collapseExpand
            collapseExpandView.text = resolveText(collapseExpandView.context, ResourceIds.string.show_less)
        } else {
            notes.maxLines = maxCollapsedLines
            val collapseExpandView2: TextView = this.collapseExpand
            collapseExpandView2.text = resolveText(collapseExpandView2.context, ResourceIds.string.show_more)
        }
        // The view state has already changed at this point; tracking is skipped without notice
        // when no workout data is loaded.
        val circuitsWorkoutFullData = this.circuitsDataObservable.workoutData().value
            ?: return
        this.imageRequestBuilder.trackNotesToggled(circuitsWorkoutFullData, z)
    }

    private fun collapseNotes() {
        // Called from bind, so re-binding new text always starts collapsed with the toggle hidden
        // until the posted truncation check runs.
        this.notes.maxLines = maxCollapsedLines
        val textView = this.collapseExpand
        textView.text = resolveText(textView.context, ResourceIds.string.show_more)
        this.collapseExpand.hide()
    }

    private fun TextView.isTruncated(): Boolean {
        // Reports truncation when the laid-out text differs from the full text; a missing layout
        // also counts as truncated, because the content is then compared with null.
        return !text.contentEquals(layout?.text)
    }

    private fun loadAvatar(instructor: Instructor) {
        this.instructorAvatar.imageLoader().load(instructor.imageUrl)
        this.instructorAvatar.show()
    }

    /**
     * Falls back to the no-instructor header both when the instructor is null and when it has no
     * first name; the avatar loads whenever an instructor is present.
     */
    private fun bindInstructor(instructor: Instructor?) {
        if (instructor != null) {
            loadAvatar(instructor)
            val firstName = instructor.firstName
            if (firstName != null) {
                this.header.text = resourceProvider.getString(
                    ResourceIds.string.circuits_notes_header,
                    firstName
                )
            } else {
                val textView: TextView = this.header
                textView.text = resolveText(textView.context, ResourceIds.string.circuits_notes_header_no_instructor)
            }
        } else {
            val textView: TextView = this.header
            textView.text = resolveText(textView.context, ResourceIds.string.circuits_notes_header_no_instructor)
        }
    }

    // String resources that start with the marker are stored encoded; decode them and keep their spans.
    private fun resolveText(context: Context, resId: Int): CharSequence {
        val string = context.getString(resId)
        // Unmarked resources are returned as plain strings, without their spans.
        if (!string.startsWith("*%)'")) {
            return string
        }
        // Drops the four-character marker before decoding the rest.
        val decoded = decode(string.substring(4)).intern()
        val text = context.getText(resId)
        if (text !is Spanned) {
            return decoded
        }
        val spannable = SpannableString(decoded)
        // Span offsets from the styled resource are copied onto the decoded text across its full
        // length.
        TextUtils.copySpansFrom(text as SpannedString, 0, decoded.length, Any::class.java, spannable, 0)
        return spannable
    }

    // Base64-decodes, reverses the bytes and XORs each with the key.
    private fun decode(s: String): String {
        val bytes = Base64.decode(s, 0)
        val result = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Reads bytes from the end, so for three bytes result[0] comes from bytes[2] and
            // result[2] from bytes[0].
            result[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        return String(result, StandardCharsets.UTF_8)
    }

    companion object {
        private const val STRING_KEY: Byte = 73
    }
}
