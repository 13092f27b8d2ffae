/*
 * Builds the ordered rows of the membership comparison table and wires two cards so that the free
 * card is shown only while the plus card is partly out of view. buildItems fills the list through
 * addItem, and the row order follows the order of those calls. bindCards styles both cards,
 * records the plus card's height once after its first layout, and then re-checks on every scroll.
 * contentHeightPx is shared between the layout listener and the scroll listener, and it stays 0
 * until that first layout has run.
 */
package o

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import java.util.Locale
import kotlin.math.abs

/**
 * 비교 표 아이템 생성 및 스크롤 표시 처리 담당
 */
class ComparisonTableBuilder @InjectConstructor constructor(
    private val tier: PlanType,
    private val resources: ResourceProvider,
    featureFlags: FeatureFlags
) {
    /**
     * The flag is read once, when the object is built, so a later flag change does not affect this
     * instance; it decides whether the third row is included.
     */
    private val legacyLayout = featureFlags.isEnabled(FlagKeys.legacyLayout())

    /**
     * 아이템 목록 생성 라인들
     */
    fun buildItems(
        localVersionName: String,
        locale: String
    ): List<ComparisonItem> {
        // Rows appear in the order of the addItem calls below, and the caller gets a read-only
        // copy made by toList.
        val items = mutableListOf<ComparisonItem>()

        // Items
        addItem(
            items,
            resources.getString(ResourceIds.string.membership_common_comparison_item_1_title),
            locale.replaceFirstChar { it.uppercase(Locale.ROOT) },
            SourceInfo.Named(
                SourceInfo.resolver.resolveName(resources, localVersionName)
            ),
            SourceInfo.Labeled(SourceInfo.resolver.resolveDirectory(resources))
        )
        addItem(
            items,
            resources.getString(ResourceIds.string.membership_common_comparison_item_2_title),
            resources.getString(ResourceIds.string.membership_common_comparison_item_2_desc),
            SourceInfo.Remote,
            SourceInfo.Local
        )

        // With the flag off the list has seven rows, and with it on it has eight.
        if (legacyLayout) {
            addItem(
                items,
                resources.getString(ResourceIds.string.membership_common_comparison_item_3_title),
                resources.getString(ResourceIds.string.membership_common_comparison_item_3_desc),
                SourceInfo.Remote,
                SourceInfo.Local
            )
        }
        // A null description gives a row with a title only.
        addItem(
            items,
            resources.getString(ResourceIds.string.membership_common_comparison_item_4_title),
            null,
            SourceInfo.Local,
            SourceInfo.Local
        )
        addItem(
            items,
            resources.getString(ResourceIds.string.membership_common_comparison_item_5_title),
            resources.getString(ResourceIds.string.membership_common_comparison_item_5_desc),
            SourceInfo.Local,
            SourceInfo.Local
        )
        addItem(
            items,
            resources.getString(ResourceIds.string.membership_common_comparison_item_6_title),
            resources.getString(ResourceIds.string.membership_common_comparison_item_6_desc),
            SourceInfo.Local,
            SourceInfo.Local
        )
        addItem(
            items,
            resources.getString(ResourceIds.string.membership_common_comparison_item_7_title),
            null,
            SourceInfo.Local,
            SourceInfo.Local
        )
        addItem(
            items,
            resources.getString(ResourceIds.string.membership_common_comparison_item_8_title),
            resources.getString(ResourceIds.string.membership_common_comparison_item_8_desc),
            SourceInfo.Local,
            SourceInfo.Local
        )
        return items.toList()
    }

    private fun addItem(
        items: MutableList<ComparisonItem>,
        title: String,
        desc: String?,
        freeSource: SourceInfo,
        plusSource: SourceInfo
    ) {
        // Each call appends exactly one row; freeSource fills the free column and plusSource fills
        // the plus column.
        items += ComparisonItem(
            title = title,
            description = desc,
            freeSource = freeSource,
            plusSource = plusSource
        )
    }

    /**
     * 카드에 기본 설정 및 스크롤 리스너 바인딩
     */
    fun bindCards(
        freeCard: CardView,
        plusCard: CardView,
        scrollView: ScrollView
    ) {
        // 카드 스타일
        styleCard(freeCard, elevation = 10f)
        // The two cards differ only in elevation, and both get the same two title texts.
        styleCard(plusCard, elevation = 0f)

        // 스크롤 클리핑 처리
        var contentHeightPx = 0
        // contentHeightPx is a local captured by both listeners, so the scroll listener reads
        // whatever value the layout listener last stored.
        val observer = plusCard.viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself, so the height is captured only at the first layout
                // pass, and later size changes are not picked up.
                plusCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
                contentHeightPx = plusCard.height
            }
        })

        // One Rect is allocated here and refilled on every scroll event instead of creating one
        // per event.
        val hitRect = Rect()
        // This replaces any scroll-change listener already set on scrollView.
        scrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, _, _, _ ->
                applyVisibility(hitRect, freeCard, plusCard, contentHeightPx)
            }
        )
    }

    private fun styleCard(card: CardView, elevation: Float) {
        card.cardElevation = elevation
        // 카드 텍스트 설정
        val freeTitle = card.findViewById<TextView>(ResourceIds.id.comparison_item_app_title)
        freeTitle.text = resources.getString(ResourceIds.string.membership_common_tier_selection_app_title)

        val plusTitle = card.findViewById<TextView>(ResourceIds.id.comparison_item_app_plus_title)
        // The plus title text is passed through tier.decorate together with the view's paint.
        plusTitle.text = tier.decorate(
            resources.getString(ResourceIds.string.membership_common_tier_selection_app_plus_title),
            plusTitle.paint
        )
    }

    private fun isClipped(
        localVisibleRect: Rect,
        contentHeightPx: Int
    ): Boolean {
        // With a height of 400, a visible rect from 150 to 400 has a height of 250, which is below
        // 400, so the card counts as clipped; a rect from 0 to 400 does not. While the height is
        // still 0, only the top < 0 test can ever match.
        return localVisibleRect.top < 0
            || (localVisibleRect.bottom == contentHeightPx
                && abs(localVisibleRect.height()) < contentHeightPx)
    }

    private fun applyVisibility(
        hitRect: Rect,
        freeCard: CardView,
        plusCard: CardView,
        contentHeightPx: Int
    ) {
        // Rect 재사용
        plusCard.getLocalVisibleRect(hitRect)
        // A clipped plus card shows the free card, and otherwise the free card is removed from
        // layout.
        freeCard.visibility = if (isClipped(hitRect, contentHeightPx)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
