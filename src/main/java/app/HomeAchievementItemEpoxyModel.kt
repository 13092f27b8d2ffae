package app

import com.raltabex.leaderboard.common.data.AchievementItem
import android.content.Context

import androidx.compose.ui.platform.ComposeView

/**
 * Builds one list row for an achievement; the base-class id is "title-subtitle", so two items with
 * the same title and subtitle get the same id.
 */
class HomeAchievementItemEpoxyModel constructor(
    private val item: AchievementItem,
    private val onClick: @JvmSuppressWildcards() () -> Unit
) : ComposeEpoxyModel<ComposeView>("${item.title()}-${item.subtitle()}") {

    /**
     * Only the item is listed as an equality key; onClick is not among them, so a new lambda alone
     * does not change these keys.
     */
    private val keys: Array<out Any> =
        arrayOf(item)

    override fun equalityKeys(): Array<out Any> =
        keys

    override fun createView(context: Context): ComposeView =
        ComposeView(
            context = context
        )

    override fun bind(view: ComposeView) {
        super.bind(view)
        // setContent replaces whatever composition a previous bind left on this view, so a reused
        // view shows only the current item.
        view.setContent {
            AppTheme {
                // The third text argument is whatever dispatch returns, cast to String.
                AchievementCard(
                    item.title(),
                    item.subtitle(),
                    // Resolved through the item's static dispatcher, keyed by the item's identity hash
                    AchievementItem.dispatch(
                        arrayOf<Any?>(item),
                        710085635,
                        -710085635,
                        Class.forName("java.lang.System")
                            .getMethod("identityHashCode", Any::class.java)
                            .invoke(null, item) as Int
                    ) as String,
                    item.progress(),
                    {
                        // The item's image is drawn inside the card's image slot.
                        ItemImage(item.image(), null, UiModifier.fillMaxSize())
                    },
                    UiModifier.widthIn(292.dp),
                    CardSize.COMPACT,
                    onClick = onClick,
                )
            }
        }
    }
}
