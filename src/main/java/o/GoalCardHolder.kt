/*
 * Renders a GoalUiState onto a goal option card whose views are bound by id. bind first derives
 * visibility flags from the state's subtype and from whether its goal type is ACTIVE_DAYS, then
 * sets the title from the type's GoalTypeStrings resource, decoding it when it carries a marker
 * prefix. Active states then fill the progress text, its content description and the progress bar
 * from the goal's progress and target, while Completed states fill the inactive text instead.
 */
package o

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import com.facebook.shimmer.ShimmerFrameLayout
import com.calmevan.goals.active.ActivityProgressBar
import com.calmevan.goals.dto.GoalType

import java.nio.charset.StandardCharsets

class GoalCardHolder @InjectedConstructor constructor(private val goalFormatter: GoalTextFormatter) :
    BaseGoalHolder() {
    private val mostCommonTag: TextView by viewBinder().bind(R.id.most_common_tag, TextView::class)
    private val topSpace: Space by viewBinder().bind(R.id.top_space, Space::class)
    private val textView: TextView by viewBinder().bind(R.id.text, TextView::class)
    private val backgroundCard: View by viewBinder().bind(R.id.goal_option_card_background, View::class)
    private val loadingShimmerBackground: ShimmerFrameLayout by viewBinder().bind(
        R.id.loading_shimmer,
        ShimmerFrameLayout::class
    )
    private val inactiveTextView: TextView by viewBinder().bind(R.id.inactive_text, TextView::class)
    private val activeTextView: TextView by viewBinder().bind(R.id.active_goal_text, TextView::class)
    private val progressBar: ActivityProgressBar by viewBinder().bind(
        R.id.activity_progress_bar,
        ActivityProgressBar::class
    )
    private val arrowIcon: ImageView by viewBinder().bind(R.id.arrow_icon, ImageView::class)

    fun bind(state: GoalUiState) {
        // Only ACTIVE_DAYS counts as the default type, and it drives the most common tag and the
        // top spacer.
        val isDefaultType: Boolean = state.goalType == defaultGoalType
        val isEmpty: Boolean = state is GoalUiState.Empty
        // The tag needs both content and the default type: an Empty ACTIVE_DAYS state passes false
        // for the tag but true for topSpace and the shimmer.
        ViewVisibility.setVisible(mostCommonTag, !isEmpty && isDefaultType)
        ViewVisibility.setVisible(topSpace, isDefaultType)
        ViewVisibility.setVisible(loadingShimmerBackground, isEmpty)
        val hasContent: Boolean = !isEmpty
        // hasContent is the inverse of isEmpty and feeds the card background, the title and the
        // arrow together.
        ViewVisibility.setVisible(backgroundCard, hasContent)
        ViewVisibility.setGone(textView, hasContent)
        ViewVisibility.setGone(arrowIcon, hasContent)
        val isCompleted: Boolean = state is GoalUiState.Completed
        ViewVisibility.setGone(inactiveTextView, isCompleted)
        val isActive: Boolean = state is GoalUiState.Active
        ViewVisibility.setGone(activeTextView, isActive)
        ViewVisibility.setVisible(progressBar, isActive)
        val goalStrings: GoalTypeStrings = GoalTypeStrings.forType(state.goalType)
        val titleView: TextView = textView
        val titleRes: Int = goalStrings.titleRes
        val context: Context = titleView.context
        var title: String = context.getString(titleRes)
        var sequence: CharSequence = title
        // A title resource starting with the four-character marker holds encoded text after it;
        // substring(4) cuts off the marker, and the rest is decoded and interned.
        if (title.startsWith("*%)'")) {
            val encoded = title.substring(4)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(encoded, decoded)
            title = (decoded[0] as String).intern()
            sequence = title
            // The decoded string carries no styling, so when the resource's raw text is Spanned,
            // its spans from 0 to the decoded length are copied onto a new SpannableString; the
            // cast assumes that Spanned is a SpannedString.
            val text = context.getText(titleRes)
            if (text is Spanned) {
                val spannableString = SpannableString(sequence)
                TextUtils.copySpansFrom(
                    text as SpannedString,
                    0,
                    title.length,
                    Any::class.java,
                    spannableString,
                    0
                )
                sequence = spannableString
            }
        }
        titleView.text = sequence
        // States that are neither Active nor Completed leave the activeTextView and
        // inactiveTextView text as an earlier bind set it.
        if (isActive) {
            val activeGoalUiState: GoalUiState.Active = state as GoalUiState.Active
            // The formatter's title is flattened with toString, so it reaches the view without
            // spans, while the content description is passed through as returned.
            activeTextView.text = goalFormatter.title(
                state.goalType,
                activeGoalUiState.goal.progress,
                activeGoalUiState.goal.target
            )
                .toString()
            activeTextView.contentDescription = goalFormatter.contentDescription(
                state.goalType,
                activeGoalUiState.goal.progress,
                activeGoalUiState.goal.target
            )
            progressBar.setData(activeGoalUiState.goal.progress, activeGoalUiState.goal.target)
        } else if (isCompleted) {
            val inactiveTextView = inactiveTextView
            val inactiveTextRes: Int = goalStrings.inactiveTextRes
            val inactiveContext: Context = inactiveTextView.context
            var inactiveText: String = inactiveContext.getString(inactiveTextRes)
            var inactiveSequence: CharSequence = inactiveText
            // Same marker check, decoding and span copy as the title, applied to the type's
            // inactive text resource.
            if (inactiveText.startsWith("*%)'")) {
                val encoded = inactiveText.substring(4)
                val decoded = arrayOfNulls<Any>(1)
                decodeString(encoded, decoded)
                inactiveText = (decoded[0] as String).intern()
                inactiveSequence = inactiveText
                val text = inactiveContext.getText(inactiveTextRes)
                if (text is Spanned) {
                    val spannableString = SpannableString(inactiveSequence)
                    TextUtils.copySpansFrom(
                        text as SpannedString,
                        0,
                        inactiveText.length,
                        Any::class.java,
                        spannableString,
                        0
                    )
                    inactiveSequence = spannableString
                }
            }
            inactiveTextView.text = inactiveSequence
        }
    }

    // Base64-decodes the text, reverses it and XORs each byte with the key.
    private fun decodeString(encoded: String, out: Array<Any?>) {
        // Flag 0 is Base64.DEFAULT. Index i reads from the end, so for three bytes result[0] is
        // bytes[2] XOR the key and result[2] is bytes[0] XOR the key.
        val bytes = Base64.decode(encoded, 0)
        val result = ByteArray(bytes.size)
        for (i in bytes.indices) {
            result[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        // The decoded text is handed back through slot 0 of out, which both callers allocate with
        // one element.
        out[0] = String(result, StandardCharsets.UTF_8)
    }

    companion object {
        private val defaultGoalType: GoalType = GoalType.ACTIVE_DAYS
        private const val STRING_KEY: Byte = 73
    }
}
