/*
 * Fills a class description panel from ClassDetails and a list of followed members: a bucketed
 * total workout count with a superscripted marker, difficulty and popularity widgets, up to three
 * tag chips behind a feature flag, and up to four circular avatars with an overflow count. bind is
 * the entry point and runs each section binder in turn. Every section sets visibility on both of
 * its branches, so calling bind again on the same view replaces the earlier state.
 * setOnMembersClickListener attaches one listener to both the avatar row and the overflow label.
 */
package o

import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.calmevan.classdetails.digital.description.ClassPopularity
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.Ride

internal class ClassDescriptionView @Injectable constructor(
    private val appContext: ResourceProvider,
    private val textFormatter: TextFormatter,
    private val config: NumberFormatter,
    private val featureFlags: FeatureFlags
) : ViewComponent() {

    private val totalWorkoutsTextView by viewBinder().bind(R.id.total_workouts_value, TextView::class)
    private val difficulty by viewBinder().bind(R.id.class_description_difficulty, ClassDifficulty::class)
    private val popularity by viewBinder().bind(R.id.class_description_popularity, ClassPopularity::class)
    private val topTagsLabel by viewBinder().bind(R.id.popular_with_title, TextView::class)
    private val topTagsGroup by viewBinder().bind(R.id.popular_with_tags, ChipGroup::class)

    // Members
    private val membersYouFollowLabel by viewBinder().bind(R.id.members_you_follow_title, TextView::class)
    private val membersYouFollowLayout by viewBinder().bind(R.id.member_list, LinearLayout::class)
    private val moreMembersTextView by viewBinder().bind(R.id.more_members_icon, TextView::class)
    /**
     * Caps the avatars drawn; for example, 6 members draw 4 avatars and report 2 more.
     */
    private val maxMembersShown = 4
    /**
     * Caps the chips drawn; any later tags in the list are dropped.
     */
    private val maxTopTags = 3

    fun bind(classDetails: ClassDetails, topFollowedMembers: List<RaltabexUser>) {
        totalWorkoutsTextView.text = formatCount(classDetails.ride.totalWorkouts)
                .superscriptSuffix()

        setDifficultyEstimate(classDetails.ride.difficultyEstimate)
        bindPopularity(classDetails.ride)

        // With the flag off, the label and group are hidden but not cleared, so chips from an
        // earlier bind stay in the hidden group.
        if (featureFlags.isEnabled(FeatureToggles.stateLabel)) {
            bindTopTags(classDetails.sampledTopTags)
        } else {
            hideTopTags()
        }

        bindMembers(topFollowedMembers)
    }

    private fun setDifficultyEstimate(difficultyEstimate: Double) {
        // A zero or negative estimate hides the widget rather than showing an empty difficulty.
        if (difficultyEstimate > 0) {
            difficulty.setDifficulty(difficultyEstimate)
            difficulty.setVisibility(View.VISIBLE)
        } else {
            difficulty.setVisibility(View.GONE)
        }
    }

    private fun bindPopularity(ride: Ride) {
        // Only the estimate decides visibility; a zero rating count is still shown when the
        // estimate is positive and the test flag is off.
        val popularityValid =
                ride.overallEstimate > 0 && !featureFlags.isEnabled(FeatureToggles.TEST_HIDE_CHIP_STATS)
        if (popularityValid) {
            popularity.setCount(ride.overallRatingCount)
            popularity.setRating(ride.overallEstimate)
            popularity.setVisibility(View.VISIBLE)
        } else {
            popularity.setVisibility(View.GONE)
        }
    }

    private fun bindTopTags(tags: List<String>?) {
        // Clearing comes before the empty check, so a rebind with no tags leaves no stale chips.
        topTagsGroup.removeAllViews()

        if (tags.isNullOrEmpty()) {
            hideTopTags()
        } else {
            topTagsLabel.setVisibility(View.VISIBLE)
            topTagsGroup.setVisibility(View.VISIBLE)

            for (tag in tags.take(maxTopTags)) {
                topTagsGroup.addView(createTagView(tag))
            }
        }
    }

    private fun hideTopTags() {
        topTagsLabel.setVisibility(View.GONE)
        topTagsGroup.setVisibility(View.GONE)
    }

    private fun createTagView(tag: String): View {
        // Inflating against topTagsGroup without attaching gives the chip its layout params; the
        // caller adds it.
        val chip = LayoutInflater.from(getView().context)
                .inflate(R.layout.member_activity_tag, topTagsGroup, false)
        val tagText = chip.findViewById<TextView>(R.id.tag_text)
        tagText.text = tag
        return chip
    }

    private fun bindMembers(topFollowedClassMembers: List<RaltabexUser>) {
        if (topFollowedClassMembers.isNotEmpty()) {
            // Only this branch clears the row; the empty branch hides it instead.
            membersYouFollowLayout.removeAllViews()
            membersYouFollowLabel.setVisibility(View.VISIBLE)
            membersYouFollowLayout.setVisibility(View.VISIBLE)
            // The label reports the full list size, not the number of avatars drawn.
            membersYouFollowLabel.text = appContext.getString(
                    R.string.class_details_member_activity_members_you_follow,
                    topFollowedClassMembers.size)
            val members = topFollowedClassMembers.take(maxMembersShown)
            members.forEach {
                val user = SimpleDraweeView(getView().context)
                membersYouFollowLayout.addView(user)
                // The same pixel size is used for width and height, so the circle rounding gives
                // round avatars.
                val avatarCompareTo = appContext.getDimensionPixelSize(
                        CommonR.dimen.huge_40dp)
                ViewUtils.setSize(user, avatarCompareTo, avatarCompareTo)
                val roundingParams = RoundingParams.asCircle()
                val avatarHierarchy = GenericDraweeHierarchyBuilder
                        .newInstance(getView().context.getResources())
                        .setRoundingParams(roundingParams)
                        .build()
                user.setHierarchy(avatarHierarchy)
                DraweeImageLoader.loadUrl(MapEntrySerializer.valueOf(user), it.imageUrl)

                val margin = appContext.getDimensionPixelSize(CommonR.dimen.xxSmall_6dp)
                ViewUtils.setMargin(user, margin)
            }
            // For example, 7 members minus 4 drawn gives 3 for the overflow text; 4 or fewer hides
            // it.
            val moreMembers = topFollowedClassMembers.size - members.size
            if (moreMembers > 0) {
                moreMembersTextView.setVisibility(View.VISIBLE)
                moreMembersTextView.text =
                        appContext.getString(R.string.more_members_text, moreMembers)
            } else {
                moreMembersTextView.setVisibility(View.GONE)
            }
        } else {
            moreMembersTextView.setVisibility(View.GONE)
            membersYouFollowLabel.setVisibility(View.GONE)
            membersYouFollowLayout.setVisibility(View.GONE)
        }
    }

    /**
     * Both targets share one listener, so tapping the avatars or the overflow label behaves the
     * same.
     */
    fun setOnMembersClickListener(onMembersClick: View.OnClickListener) {
        membersYouFollowLayout.setOnClickListener(onMembersClick)
        moreMembersTextView.setOnClickListener(onMembersClick)
    }

    /**
     * Buckets the count into a short label: 42 or any negative value gives "<100", 250 gives
     * "100+", 7000 gives "5000+". Counts from 10000 up are delegated to the rounding helpers, each
     * formatted through config.
     */
    private fun formatCount(count: Long): String =
            when (count) {
                in 100..499 -> "${config.formatInt(100)}+"
                in 500..999 -> "${config.formatInt(500)}+"
                in 1000..4999 -> "${config.formatInt(1000)}+"
                in 5000..9999 -> "${config.formatInt(5000)}+"
                in 10000..99999 -> "${roundTo10K(count)}K+"
                in 100000..999999 -> "${roundTo100K(count)}K+"
                in 1_000_000..Long.MAX_VALUE -> roundTo1M(count)
                else -> "<${config.formatInt(100)}"
            }

    private fun roundTo100K(count: Long): String {
        // Scales the count to hundreds of thousands, rounds with RoundingUtils.roundToHalf, then
        // multiplies by 100 so the result is in thousands, ready for the K+ suffix.
        val roundTo100Thousand = (RoundingUtils.roundToHalf(count / 100000.0) * 100).toInt()
        return config.formatInt(roundTo100Thousand)
    }

    private fun roundTo1M(count: Long): String {
        val roundedMillion = RoundingUtils.roundToHalf(count / 1e6)
        // A rounded value with a fractional part of exactly 0.5 keeps one decimal, so 2.5 gives
        // "2.5M+". Any other value is cut to a whole number, so 3.0 gives "3M+".
        return when (roundedMillion % 1) {
            0.5 -> "${config.formatDecimal(roundedMillion, 1)}M+"
            else -> "${config.formatLong(roundedMillion.toLong())}M+"
        }
    }

    private fun roundTo10K(count: Long): String {
        // Integer division truncates to whole tens of thousands: 45678 / 10000 = 4, times 10 = 40,
        // so formatCount shows "40K+".
        return config.formatLong((count / 10000) * 10)
    }

    // render `<` and `+` with superscript
    private fun String.superscriptSuffix(): SpannableStringBuilder {
        // The formatted text must support spans, since setSpan is called on it below.
        val decoratedString = textFormatter.format(this)
        val specialChars = listOf("<", "+")
        // Only the first "<" or "+" is styled; formatCount puts at most one of them in its output.
        val specialCharIndex = decoratedString.indexOfAny(specialChars)
        if (specialCharIndex >= 0) {
            // Both spans cover exactly one character, so the digits keep their normal appearance.
            val appearanceSpan = TextAppearanceSpan(getView().context, `NumberSerializers$Base`.notify.L3_Mobile)
            decoratedString.setSpan(appearanceSpan, specialCharIndex, specialCharIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            decoratedString.setSpan(SuperscriptSpan(), specialCharIndex, specialCharIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return decoratedString
    }

}
