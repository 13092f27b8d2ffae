/*
 * Builds the paywall text that lists activity disciplines for two tiers, with each discipline name
 * tinted with an accent color when it is marked. A provider template is filled with "|{n}|"
 * markers and split into plain pieces and placeholder pieces. Each placeholder is replaced by a
 * styled name, and all pieces are appended into one spannable result. When the template already
 * contains "|", the unstyled default string is returned instead.
 */
package o

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.calmevan.membership.recommendedtierpaywall.AppOneListedDisciplines
import com.calmevan.membership.recommendedtierpaywall.AppPlusListedDisciplines
import com.calmevan.membership.recommendedtierpaywall.OptionallyMarkedListedDiscipline
import javax.inject.Inject

internal class AttributionIdentifiers @Inject constructor(private val provider: CircularRevealFrameLayout) {

    // The template's placeholders are filled with "|{n}|" markers and split on "|" into plain text and
    // discipline tokens; a template that already contains "|" falls back to the default text.
    fun attributionOne(p0: AppOneListedDisciplines, p1: Context): CharSequence {
        val format = provider.getString(column.string.paywall_recommended_tier_activity_types_app_one_template_v2)
        return if (format.contains("|")) {
            oneDefaultTemplate()
        } else {
            // For example, "Try %s and %s" becomes "Try |{1}| and |{2}|", which splits into "Try
            // ", "{1}", " and ", "{2}" and an empty trailing piece that appends nothing; format
            // arguments beyond the template's own placeholders are ignored.
            joinSegments(resolveTokensOne(format.format("|{1}|", "|{2}|", "|{3}|", "|{4}|").split("|"), p0, p1))
        }
    }

    fun attributionPlus(p0: AppPlusListedDisciplines, p1: Context): CharSequence {
        val format = provider.getString(column.string.paywall_recommended_tier_activity_types_app_plus_template_v2)
        return if (format.contains("|")) {
            plusDefaultTemplate()
        } else {
            // Only "{1}" to "{3}" are resolved for this tier, so a "{4}" piece would pass through
            // as literal text.
            joinSegments(resolveTokensPlus(format.format("|{1}|", "|{2}|", "|{3}|", "|{4}|").split("|"), p0, p1))
        }
    }

    private fun oneDefaultTemplate(): String = provider.getString(column.string.paywall_recommended_tier_activity_types_app_one_default)

    private fun plusDefaultTemplate(): String = provider.getString(column.string.paywall_recommended_tier_activity_types_app_plus_default)

    private fun resolveTokensOne(tokens: List<String>, p0: AppOneListedDisciplines, p1: Context): List<CharSequence> = tokens.map { token ->
        when (token) {
            "{1}" -> styleDiscipline(p0.firstDiscipline, p1)
            "{2}" -> styleDiscipline(p0.secondDiscipline, p1)
            "{3}" -> styleDiscipline(p0.thirdDiscipline, p1)
            "{4}" -> styleDiscipline(p0.fourthDiscipline, p1)
            else -> token
        }
    }

    private fun resolveTokensPlus(tokens: List<String>, p0: AppPlusListedDisciplines, p1: Context): List<CharSequence> = tokens.map { token ->
        when (token) {
            "{1}" -> styleDiscipline(p0.firstDiscipline, p1)
            "{2}" -> styleDiscipline(p0.secondDiscipline, p1)
            "{3}" -> styleDiscipline(p0.thirdDiscipline, p1)
            else -> token
        }
    }

    private fun styleDiscipline(p0: OptionallyMarkedListedDiscipline, p1: Context): SpannableString {

        val string = SpannableString(disciplineName(p0))

        if (p0.isMarked) {
            applyAccentColor(string, p1)
        }
        return string
    }

    /**
     * The span covers the whole name from 0 to its length, and the color comes from a theme
     * attribute resolved through the given context.
     */
    private fun applyAccentColor(spannable: SpannableString, p0: Context) = spannable.setSpan(ForegroundColorSpan(provider.resolveColor(p0,
        SocialShareBottomsheetModule.attr.color_text_accentLimeSubtle)), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    private fun disciplineName(discipline: OptionallyMarkedListedDiscipline): String =
        provider.getString(getLineColorTransition.nameRes(discipline.discipline))

    /**
     * SpannableStringBuilder keeps the spans of appended spannable pieces, so tinted names keep
     * their color in the joined result.
     */
    private fun joinSegments(segments: List<CharSequence>): CharSequence {
        val builder = SpannableStringBuilder()
        segments.forEach { builder.append(it) }
        return builder
    }

    companion object
}
