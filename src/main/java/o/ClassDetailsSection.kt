/*
 * Fills a class-details panel from a ClassDetails and a list of followed members: a bucketed
 * workout count with a raised marker, a difficulty widget, up to three tag chips, and up to four
 * circular avatars with an overflow count. bindDetails is the entry point and runs the four
 * binders in order. Each binder clears or hides the views it fills, so a repeated call replaces
 * what an earlier call showed. setMembersClickListener gives the avatar row and the overflow text
 * one shared listener.
 */
package o

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.SuperscriptSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.chip.ChipGroup
import com.calmevan.classdetails.digital.description.ClassDifficulty
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.RaltabexUser

class ClassDetailsSection @InjectConstructor constructor(
    private val dimens: ResourceProvider,
    private val spanner: TextSpanner,
    private val formatter: CountFormatter
) : ViewSection() {

    private val totalWorkoutsTextView by delegatedViewFinder.bindView(R.id.total_workouts_value, TextView::class)
    private val difficulty by delegatedViewFinder.bindView(R.id.class_description_difficulty, ClassDifficulty::class)
    private val topTagsLabel by delegatedViewFinder.bindView(R.id.popular_with_title, TextView::class)
    private val topTagsGroup by delegatedViewFinder.bindView(R.id.popular_with_tags, ChipGroup::class)
    private val membersYouFollowLabel by delegatedViewFinder.bindView(R.id.members_you_follow_title, TextView::class)
    private val membersYouFollowLayout by delegatedViewFinder.bindView(R.id.member_list, LinearLayout::class)
    private val moreMembersTextView by delegatedViewFinder.bindView(R.id.more_members_icon, TextView::class)

    private val memberPreviewCount = 4
    private val tagPreviewCount = 3
    fun bindDetails(details: ClassDetails, members: List<RaltabexUser>) {
        // formatCount picks a bucket, then superscriptText raises its "+" or "<" marker; for
        // example, 1234 becomes formatNumber(1000) followed by a raised "+".
        totalWorkoutsTextView.text = superscriptText(formatCount(details.ride.totalWorkouts))
        setDifficultyValue(details.ride.difficultyEstimate)
        bindTags(details.sampledTopTags)
        bindMembers(members)
    }

    private fun setDifficultyValue(difficultyEstimate: Double) {
        // A zero or negative estimate is treated as no estimate, so the widget is hidden instead
        // of showing an empty rating.
        if (difficultyEstimate <= 0.0) {
            difficulty.visibility = View.GONE
        } else {
            difficulty.difficulty = difficultyEstimate
            difficulty.visibility = View.VISIBLE
        }
    }

    private fun bindTags(sampledTopTags: List<String>?) {
        // Old chips are removed before either branch runs, so rebinding with no tags leaves no
        // stale chips behind the hidden group.
        topTagsGroup.removeAllViews()
        if (!sampledTopTags.isNullOrEmpty()) {
            topTagsLabel.visibility = View.VISIBLE
            topTagsGroup.visibility = View.VISIBLE
            // Only the first three tags are shown, in the order given.
            sampledTopTags.take(tagPreviewCount).forEach { topTagsGroup.addView(createTagView(it)) }
        } else {
            hideTopTags()
        }
    }

    private fun hideTopTags() {
        topTagsLabel.visibility = View.GONE
        topTagsGroup.visibility = View.GONE
    }

    private fun createTagView(tagTitle: String): View {
        // Passing the group as parent with attachToRoot false gives the chip the group's layout
        // params; the caller's addView attaches it once.
        return LayoutInflater.from(root.context)
            .inflate(R.layout.member_activity_tag, topTagsGroup, false)
            .apply {
                findViewById<TextView>(R.id.tag_text).text = tagTitle
            }
    }

    private fun bindMembers(membersFollow: List<RaltabexUser>) {
        // An empty list hides the label, row and overflow text; earlier avatars are not removed
        // here but stay hidden inside the row.
        if (membersFollow.isEmpty()) {
            membersYouFollowLabel.visibility = View.GONE
            membersYouFollowLayout.visibility = View.GONE
            moreMembersTextView.visibility = View.GONE
            return
        }

        membersYouFollowLayout.removeAllViews()
        membersYouFollowLabel.visibility = View.VISIBLE
        membersYouFollowLayout.visibility = View.VISIBLE
        // Packed arguments: resource provider, string resource id, format arguments
        membersYouFollowLabel.text = ResourceStrings.dispatch(
            arrayOf(dimens, R.string.class_details_member_activity_members_you_follow, arrayOf<Any>(membersFollow.size)),
            1461423449,
            -1461423443,
            R.string.class_details_member_activity_members_you_follow
        ) as String

        // Each of the first four members gets a new image view that is sized to huge_40dp on both
        // sides, rounded to a circle, loaded from member.imageUrl and spaced by an xxSmall_6dp end
        // margin.
        membersFollow.take(memberPreviewCount).forEach { member ->
            SimpleDraweeView(root.context).apply {
                membersYouFollowLayout.addView(this)
                dimens.getDimensionPixelSize(DesignR.dimen.huge_40dp).let { size ->
                    ViewSizing.setLayoutSize(this, size, size)
                }
                hierarchy = GenericDraweeHierarchyBuilder.newInstance(root.context.resources)
                    .setRoundingParams(RoundingParams.asCircle())
                    .build()
                DraweeImageLoading.loadUrl(DraweeLoaders.loaderFor(this), member.imageUrl)
                ViewSizing.setMarginEnd(this, dimens.getDimensionPixelSize(DesignR.dimen.xxSmall_6dp))
            }
        }

        // For example, 7 members give 7 − 4 = 3 in the overflow text, while 3 members give 0 and
        // the text is hidden.
        val numberOfMoreFollowing = membersFollow.size - membersFollow.take(memberPreviewCount).size
        if (numberOfMoreFollowing > 0) {
            moreMembersTextView.visibility = View.VISIBLE
            moreMembersTextView.text = ResourceStrings.dispatch(
                arrayOf(dimens, R.string.more_members_text, arrayOf<Any>(numberOfMoreFollowing)),
                1461423449,
                -1461423443,
                R.string.more_members_text
            ) as String
        } else {
            moreMembersTextView.visibility = View.GONE
        }
    }

    private fun formatCount(count: Long): String {
        // Counts from 100 to 9999 map to fixed thresholds. From 10000 to 99999, integer division
        // floors to tens of thousands; for example, 37512 / 10000 * 10 = 30 gives "30K+". Anything
        // below 100, including zero or negative, gives "<" followed by formatNumber(100).
        return if (count in 100..499) formatter.formatNumber(100) + "+"
        else if (count in 500..999) formatter.formatNumber(500) + "+"
        else if (count in 1000..4999) formatter.formatNumber(1000) + "+"
        else if (count in 5000..9999) formatter.formatNumber(5000) + "+"
        else if (count in 10000..99999) formatter.formatLong(count / 10000 * 10) + "K+"
        else if (count in 100000..999999) formatter.formatNumber((NumberRounding.round(count / 100000.0) * 100).toInt()) + "K+"
        else if (count >= 1000000) {
            val countDouble = NumberRounding.round(count / 1000000.0)
            // A value whose fraction is exactly .5 keeps one decimal, so 2.5 gives "2.5M+". Any
            // other value is truncated by toLong, so 3.0 gives "3M+".
            if (countDouble % 1 == 0.5) formatter.formatDecimal(countDouble, 1) + "M+"
            else formatter.formatLong(countDouble.toLong()) + "M+"
        } else "<" + formatter.formatNumber(100)
    }

    private fun superscriptText(text: String): SpannableStringBuilder {
        val spannable = spanner.toSpannable(text)
        // Only the first "<" or "+" is styled: "<100" marks index 0 and "500+" marks index 3. With
        // neither present, the text is returned unstyled.
        val superscriptStartIndex = spannable.indexOfAny(listOf("<", "+"))
        if (superscriptStartIndex < 0) {
            return spannable
        }

        val superscriptEndIndex = superscriptStartIndex + 1
        // Both spans cover the same single character. SPAN_EXCLUSIVE_EXCLUSIVE stops them from
        // spreading to text inserted at either edge.
        spannable.setSpan(TextAppearanceSpan(root.context, ThemeR.style.Label_10),
            superscriptStartIndex, superscriptEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(SuperscriptSpan(), superscriptStartIndex, superscriptEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Tapping the avatars or the overflow count triggers the same action.
     */
    fun setMembersClickListener(listener: View.OnClickListener) {
        membersYouFollowLayout.setOnClickListener(listener)
        moreMembersTextView.setOnClickListener(listener)
    }
}
