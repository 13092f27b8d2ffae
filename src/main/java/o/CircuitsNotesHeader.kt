/*
 * Binds a workout notes section: it fills the notes text, collapses it to a configured line count,
 * and wires a label that switches between collapsed and fully expanded when tapped, reporting each
 * toggle with the current workout data. The static helpers go through dispatch, which computes a
 * selector from three ints and runs one of three operations on an argument array. The feature flag
 * read at construction decides whether the expandable header or the plain overview layout is
 * shown. Label and header texts come from loadText, which decodes prefixed resource strings.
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
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.raltabex.dto.Instructor
import java.nio.charset.StandardCharsets

class CircuitsNotesHeader @InjectConstructor constructor(
  private val stringProvider: ResourceProvider,
  featureChecker: FeatureChecker,
  private val binder: NotesToggleTracker,
  private val workoutDataSource: WorkoutDataSource
) : BaseViewDelegate() {

  companion object {
    /**
     * Mask XORed into every byte in decodeString; one mutable value shared by all instances.
     */
    private var xorKey: Byte = 68

    // Picks the operation from the argument triple; the third value does not change the result.
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
      // Only selector values 1 and 2 are matched; any other value falls to setNotesText, which
      // needs args[1] to be a String and args[2] an Instructor or null.
      val notFirst = first.inv()
      val mixed = (notFirst or seed).inv()
      val notSecond = second.inv()
      val notSeed = seed.inv()
      val selector = first * 141 + second * -139 + ((notFirst or second).inv() or mixed) * -280 +
        (mixed or (notSecond or seed).inv()) * 140 +
        ((first or (notSeed or notSecond)).inv() or
          ((second or (notFirst or notSeed)).inv() or (notFirst or notSecond or seed).inv())) * 140

      return when (selector) {
        1 -> {
          bindHeader(args[0] as CircuitsNotesHeader)
          null
        }
        2 -> getCollapseExpand((args[0] as CircuitsNotesHeader))
        else -> setNotesText(args)
      }
    }

    @JvmStatic
    fun onExpandClick(
      measurement: CircuitsNotesHeader,
      view: View
    ) {
      // The clicked view is not used; only the header's own state is toggled.
      onHeaderClicked(measurement, view)
    }

    private fun onHeaderClicked(measurement: CircuitsNotesHeader, view: View) {
      measurement.toggleNotes()
    }

    /**
     * Shows the view returned by dispatch only when hasTextChanged reports a difference between
     * the notes text and its laid-out text.
     */
    private fun bindHeader(measurement: CircuitsNotesHeader) {
      (dispatch(arrayOf(measurement), -1742738689, 1742738691, System.identityHashCode(measurement)) as View).setIsVisible(
        measurement.hasTextChanged(measurement.notes)
      )
    }

    private fun getCollapseExpand(measurement: CircuitsNotesHeader): TextView {
      return measurement.collapseExpand
    }

    private fun setNotesText(args: Array<Any?>): Any? {
      val measurement = args[0] as CircuitsNotesHeader
      val notesText = args[1] as String
      val instructor = args[2] as Instructor?
      measurement.notes.text = notesText
      // Runs before the click wiring, so the label starts as show_more and hidden whatever was
      // shown before.
      measurement.collapseNotes()
      // With the flag off, no listener, deferred update or instructor header is set up.
      if (measurement.isExpandable) {
        (dispatch(arrayOf(measurement), -1742738689, 1742738691, System.identityHashCode(measurement)) as TextView).setOnClickListener { view ->
          onExpandClick(measurement, view)
        }
        // Queued on the view's message queue, so it runs after this call returns rather than
        // immediately.
        measurement.notes.post(CollapseExpandUpdater(measurement))
        measurement.bindInstructorHeader(instructor)
      }
      measurement.notesHeaderLayout.setIsVisible(measurement.isExpandable)
      measurement.overviewHeaderLayout.setIsVisible(!measurement.isExpandable)
      return null
    }

    @JvmStatic
    fun refreshCollapseExpand(measurement: CircuitsNotesHeader) {
      // The seed changes on every call but, per the comment on dispatch, not the selected
      // operation.
      dispatch(arrayOf(measurement), 716279347, -716279346, System.currentTimeMillis().toInt())
    }
  }

  private val notesHeaderLayout: View by getDelegatedViewFinder()
    .bindView(R.id.circuits_notes_header_layout, View::class)
  private val overviewHeaderLayout: View by getDelegatedViewFinder()
    .bindView(R.id.circuits_notes_header_overview, View::class)
  private val notes: TextView by getDelegatedViewFinder()
    .bindView(R.id.circuits_notes_text, TextView::class)
  private val header: TextView by getDelegatedViewFinder()
    .bindView(R.id.circuits_notes_header, TextView::class)
  private val collapseExpand: TextView by getDelegatedViewFinder()
    .bindView(R.id.notes_collapse_expand_text, TextView::class)
  private val instructorAvatar: SimpleDraweeView by getDelegatedViewFinder()
    .bindView(R.id.circuits_notes_instructor_avatar, SimpleDraweeView::class)
  /**
   * Read once at construction; later flag changes have no effect on this instance.
   */
  private val isExpandable = featureChecker.isEnabled(CircuitsFeatures.notesFeature())

  private val collapsedMaxLines = stringProvider.getInteger(R.integer.circuits_notes_collapsed_max_lines)

  /**
   * Each access calls dispatch again instead of caching a view.
   */
  private val collapseExpandTextDispatch: TextView
    get() = dispatch(arrayOf(this), -1742738689, 1742738691, System.identityHashCode(this)) as TextView

  fun bindInstructor(
    notesText: String,
    instructor: Instructor?
  ) {
   // Instructor may be null; the header then uses the no-instructor text.
   dispatch(arrayOf(this, notesText, instructor), -2044734367, 2044734367, System.identityHashCode(this))
  }

  private fun collapseNotes() {
    val maxLines = collapsedMaxLines
    notes.maxLines = maxLines
    val context = this.collapseExpandTextDispatch
    val showMore = R.string.show_more
    context.setText(context.context.loadText(showMore))
    val context2 = this.collapseExpandTextDispatch
    context2.hideView()
  }

  private fun toggleNotes() {
    // True when the notes are currently collapsed. With collapsedMaxLines 3 and maxLines 3, the
    // tap expands to Integer.MAX_VALUE; the next tap sees MAX_VALUE, not 3, and collapses again.
    val textChanged = notes.maxLines == collapsedMaxLines

    if (textChanged) {
      notes.maxLines = Integer.MAX_VALUE
      val context = this.collapseExpandTextDispatch
      val showLess = R.string.show_less
      context.setText(context.context.loadText(showLess))
    } else {
      notes.maxLines = collapsedMaxLines
      val context = this.collapseExpandTextDispatch
      val showMore2 = R.string.show_more
      context.setText(context.context.loadText(showMore2))
    }
    (workoutDataSource.workoutData().value as CircuitsWorkoutFullData?)?.let {
      // Receives true when this tap expanded the notes; no report is made while the workout data
      // is null.
      binder.onNotesToggled(it, textChanged)
    }
  }

  private fun hasTextChanged(textView: TextView): Boolean {
    val text = textView.text
    val text2 = textView.layout?.text
    // Before the first layout pass layout is null, so the comparison fails and this returns true.
    return !text.contentEquals(text2)
  }

  private fun bindInstructorHeader(instructor: Instructor?) = if (instructor != null) {
    showInstructor(instructor)
    val firstName = instructor.firstName
    val headerSet = if (firstName != null) {
      header.text = stringProvider.getString(R.string.circuits_notes_header, firstName)
      Unit
    } else {
      null
    }
    // Reached when the first name is null, giving the same fallback as a missing instructor.
    headerSet ?: run {
      header.text = header.context.loadText(R.string.circuits_notes_header_no_instructor)
      Unit
    }
  } else {
    header.text = header.context.loadText(R.string.circuits_notes_header_no_instructor)
    Unit
  }

  private fun showInstructor(instructor: Instructor) {
    // The avatar is loaded only for a non-null instructor; otherwise it keeps whatever it showed
    // before.
    instructorAvatar.imageRequest().load(instructor.imageUrl)
    instructorAvatar.showViewFullscreenProgress()
  }

  // Resource strings starting with "(%)" hold Base64 text that is reversed and XOR-masked.
  private fun Context.loadText(stringRes: Int): CharSequence {
    var string = getString(stringRes)
    var sequence: CharSequence = string
    // Strings without the prefix are returned as plain text, without their resource styling.
    if (string.startsWith("(%)")) {
      string = decodeString(string.substring(3)).intern()
      sequence = string
      val text = getText(stringRes)
      // Spans are copied only when the resource itself is styled.
      if (text is Spanned) {
        val spannable = SpannableString(sequence)
        TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
        sequence = spannable
      }
    }
    return sequence
  }

  private fun decodeString(encoded: String): String {
    val bytes = Base64.decode(encoded, 0)
    val decoded = ByteArray(bytes.size)
    for (index in bytes.indices) {
      // Output index i takes input byte size-1-i, so three bytes a, b, c become c, b, a, each
      // XORed with xorKey.
      decoded[index] = (bytes[bytes.size - index - 1].toInt() xor xorKey.toInt()).toByte()
    }
    return String(decoded, StandardCharsets.UTF_8)
  }
}
