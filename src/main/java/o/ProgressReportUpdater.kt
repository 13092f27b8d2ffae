/*
 * Fills the progress report view for a loaded report: the completed/total class counts, the week
 * tabs, the active or completed status tag and the starting week. It writes the view's internal
 * members directly, including selectedPosition, which the view later reads when the carousel takes
 * focus. A status string that carries the prefix is converted by decode before it is shown,
 * keeping any spans from the styled resource.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import java.nio.charset.StandardCharsets

/**
 * Can be passed as a two-argument function; invoke forwards to update, and the previous report is
 * never read.
 */
internal class ProgressReportUpdater(private val reportView: ProgressReportView) : (ProgressReport, ProgressReport) -> Unit {
    override fun invoke(previous: ProgressReport, current: ProgressReport) {
        update(previous, current)
    }

    fun update(previous: ProgressReport, current: ProgressReport) {
        val countView = reportView.classesCompletedCount
        val resourceProvider = reportView.resourceProvider()
        val program = current.program()
        // The count text takes two format arguments: 4 completed of 12 total goes into
        // classes_completed as (4, 12).
        val completed = (ProgramProgress.dispatch(arrayOf<Any>(program), -1545880111, 1545880111, System.identityHashCode(program)) as ClassCompletion).completed()
        val sameProgram = current.program()
        val counts = arrayOf<Any?>(
            completed,
            (ProgramProgress.dispatch(arrayOf<Any>(sameProgram), -1545880111, 1545880111, System.identityHashCode(sameProgram)) as ClassCompletion).total()
        )
        countView.text = StringResources.dispatch(
            arrayOf<Any?>(resourceProvider, R.string.classes_completed, counts),
            1461423449,
            -1461423443,
            R.string.classes_completed
        ) as String
        // Tabs are added before one is selected below, so getTabAt(position) can find it.
        reportView.setupTabs(current.program().weeks())
        // Moving focus to the action button fires the view's global focus listener, which fades
        // the panes when focus navigation is on.
        reportView.actionButton().requestFocus()
        val tagView = reportView.programActiveOrCompletedTag
        val statusRes = if (current.program().status().isActive()) {
            R.string.progress_report_active_status
        } else {
            R.string.progress_report_completed_status
        }
        val context = tagView.context
        var string = context.getString(statusRes)
        var text: CharSequence = string
        // Resource strings prefixed with "(%)" are stored encoded
        if (string.startsWith("(%)")) {
            // decode writes its output into slot 0 of this one-element array.
            val decoded = arrayOfNulls<Any>(1)
            decode(string.substring(3), decoded)
            string = (decoded[0] as String).intern()
            text = string
            // getText keeps styling that getString drops; spans in the range 0 to the decoded
            // length are copied onto the decoded text at the same offsets.
            val styledText = context.getText(statusRes)
            if (styledText is Spanned) {
                val spannable = SpannableString(text)
                TextUtils.copySpansFrom(styledText as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                text = spannable
            }
        }
        tagView.text = text
        // Uses the first CURRENT week, otherwise the last week; last() throws on an empty list.
        val currentWeek = current.program().weeks().firstOrNull { it.status() == WeekStatus.CURRENT }
            ?: current.program().weeks().last()
        // The week's Int, the same value shown in its tab label, minus one gives a zero-based
        // index: a value of 3 gives position 2.
        val position = (BrileTor.dispatch(arrayOf<Any>(currentWeek), -477402365, 477402365, System.identityHashCode(currentWeek)) as Int) - 1
        reportView.selectedPosition = position
        // The scroll is posted so it runs after pending work, and it is skipped if the carousel's
        // adapter has been cleared by then.
        reportView.carousel.post {
            if (reportView.carousel.adapter != null) {
                reportView.carousel.scrollToPosition(position)
            }
        }
        reportView.tabLayout.selectTab(reportView.tabLayout.getTabAt(position))
    }

    // Base64 payload, reversed and XOR-ed with a single byte key
    private fun decode(encoded: String, result: Array<Any?>) {
        // Base64.decode throws IllegalArgumentException on bad input. Output byte i is built from
        // input byte size-1-i, so with three bytes ret[0] comes from dec[2], and the result is
        // read as UTF-8.
        val dec = Base64.decode(encoded, Base64.DEFAULT)
        val ret = ByteArray(dec.size)
        for (i in dec.indices) {
            ret[i] = (dec[dec.size - i - 1].toInt() xor 68).toByte()
        }
        result[0] = String(ret, StandardCharsets.UTF_8)
    }
}
