/*
 * Builds the rows of a membership plan comparison and wires two comparison cards to a scroll view.
 * buildRows returns a fixed, ordered list of ComparisonRow values whose labels come from
 * resources.scheduleImpl, and one row depends on a feature flag. bindCards styles both cards and
 * records the top card's height after its first layout through HeightListener. On each scroll
 * change it then shows or hides the split card using isCardClipped.
 */
package app

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import java.util.Locale
import kotlin.jvm.internal.Ref
import o.CircularRevealFrameLayout

class MembershipComparisonHelper @InjectConstructor constructor(
    private val highlighter: TextHighlighter,
    private val resources: CircularRevealFrameLayout,
    repository: FeatureFlagRepository
) {
    /**
     * The flag is read once, when the helper is created, so later flag changes do not affect this
     * instance.
     */
    private val showExtra: Boolean =
        repository.isEnabled(FeatureFlags.comparisonFlag() as FeatureFlag)

    /**
     * Returns eight rows when showExtra is true and seven otherwise, always in the order below.
     * Only the first row fills its plan and upgrade columns with text cells.
     */
    fun buildRows(currentPlan: String, inactiveAction: String): List<ComparisonRow> {
        val rows = mutableListOf<ComparisonRow>()
        val comparisonTitle = resources.scheduleImpl(
            R.string.membership_common_comparison_item_1_title
        )
        // Uppercases only the first character with Locale.ROOT, so "upgrade" becomes "Upgrade". An
        // empty action is passed through unchanged.
        val actionLabel = if (inactiveAction.isNotEmpty()) {
            inactiveAction.replaceFirstChar { it.uppercase(Locale.ROOT) }
        } else {
            inactiveAction
        }
        val planLabel = ComparisonCell.PlanText(
            ComparisonCell.planTitle(
                resources,
                currentPlan
            )
        )
        val upgradeLabel = ComparisonCell.UpgradeText(
            ComparisonCell.upgradeTitle(resources)
        )

        rows.add(
            ComparisonRow(
                comparisonTitle,
                actionLabel,
                planLabel,
                upgradeLabel
            )
        )

        rows.add(
            ComparisonRow(
                resources.scheduleImpl(
                    R.string.membership_common_comparison_item_2_title
                ),
                resources.scheduleImpl(
                    R.string.membership_common_comparison_item_2_desc
                ),
                ComparisonCell.NotIncluded,
                ComparisonCell.Included
            )
        )

        // This row exists only when the flag is on, which shifts the index of every later row by
        // one.
        if (showExtra) {
            rows.add(
                ComparisonRow(
                    resources.scheduleImpl(
                        R.string.membership_common_comparison_item_3_title
                    ),
                    resources.scheduleImpl(
                        R.string.membership_common_comparison_item_3_desc
                    ),
                    ComparisonCell.NotIncluded,
                    ComparisonCell.Included
                )
            )
        }

        rows.add(
            ComparisonRow(
                resources.scheduleImpl(
                    R.string.membership_common_comparison_item_4_title
                ),
                null,
                ComparisonCell.Included,
                ComparisonCell.Included
            )
        )

        rows.add(
            ComparisonRow(
                resources.scheduleImpl(
                    R.string.membership_common_comparison_item_5_title
                ),
                resources.scheduleImpl(
                    R.string.membership_common_comparison_item_5_desc
                ),
                ComparisonCell.Included,
                ComparisonCell.Included
            )
        )

        rows.add(
            ComparisonRow(
                resources.scheduleImpl(
                    R.string.membership_common_comparison_item_6_title
                ),
                resources.scheduleImpl(
                    R.string.membership_common_comparison_item_6_desc
                ),
                ComparisonCell.Included,
                ComparisonCell.Included
            )
        )

        rows.add(
            ComparisonRow(
                resources.scheduleImpl(
                    R.string.membership_common_comparison_item_7_title
                ),
                null,
                ComparisonCell.Included,
                ComparisonCell.Included
            )
        )

        rows.add(
            ComparisonRow(
                resources.scheduleImpl(
                    R.string.membership_common_comparison_item_8_title
                ),
                resources.scheduleImpl(
                    R.string.membership_common_comparison_item_8_desc
                ),
                ComparisonCell.Included,
                ComparisonCell.Included
            )
        )

        return rows
    }

    fun bindCards(splitCardView: CardView, topCardView: CardView, scrollView: ScrollView) {
        styleCard(splitCardView, 10f)
        styleCard(topCardView, 0f)

        // Holds the top card's height for the scroll lambda. It stays 0 until HeightListener runs
        // after the first layout pass.
        val topCardHeight = Ref.IntRef()
        topCardView.viewTreeObserver.addOnGlobalLayoutListener(
            HeightListener(topCardView, topCardHeight)
        )

        val visibleRect = Rect()
        // Shows the split card only while the top card is clipped by scrolling.
        scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            topCardView.getLocalVisibleRect(visibleRect)
            // Example: with a recorded height of 200, a visible rect from 50 to 200 has a bottom
            // of 200 and a height of 150, so the split card is VISIBLE. A rect from 0 to 200 has a
            // height of 200, which is not below 200, so the card is GONE.
            splitCardView.visibility =
                if (isCardClipped(visibleRect, topCardHeight.element)) View.VISIBLE else View.GONE
        }
    }

    /**
     * bindCards passes 10 for the split card and 0 for the top card. The plus title is built by
     * highlighter using the title view's own paint.
     */
    private fun styleCard(card: CardView, elevation: Float) {
        card.cardElevation = elevation
        card.findViewById<TextView>(
            R.id.comparison_item_app_one_title
        ).text = resources.scheduleImpl(
            R.string.membership_common_tier_selection_app_one_title
        )
        val plusTitleView = card.findViewById<TextView>(
            R.id.comparison_item_app_plus_title
        )
        plusTitleView.text = highlighter.buildHighlightedText(
            resources.scheduleImpl(
                R.string.membership_common_tier_selection_app_plus_title
            ),
            plusTitleView.paint
        )
    }

    /**
     * The second argument is the top card's recorded height. Returns true when the visible part
     * starts above the card, or ends at the card's bottom while being shorter than the card. While
     * the height is still 0, only the first test can succeed.
     */
    private fun isCardClipped(rect: Rect, scrollViewHeight: Int): Boolean {
        return rect.top < 0 ||
            (rect.bottom == scrollViewHeight && Math.abs(rect.height()) < scrollViewHeight)
    }

    class HeightListener(
        private val cardView: CardView,
        private val height: Ref.IntRef
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so it runs once: it captures the height from the
            // first global layout and ignores later size changes.
            cardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            height.element = cardView.height
        }
    }
}
