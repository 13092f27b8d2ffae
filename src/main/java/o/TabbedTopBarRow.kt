package o

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope

/**
 * The tab bar's row content (ActivityTrendsWidget.tabbedTopBar): the weekly, monthly and quarterly
 * tabs (TabbedTopBarLambda2, 1 and 3, under their own keys), each in a box of equal weight. Written
 * from its callers; the row's own decompiled lambda is not in the tree.
 */
internal class TabbedTopBarRow(
    private val widget: ActivityTrendsWidget,
    private val selectedTab: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        tab(scope, composer, -446430155, TabbedTopBarLambda2(widget, selectedTab, 0))
        tab(scope, composer, 772960172, TabbedTopBarLambda1(widget, selectedTab, 0))
        tab(scope, composer, -1312882643, TabbedTopBarLambda3(widget, selectedTab, 0))
    }

    private fun tab(scope: RowScope, composer: Composer, key: Int, content: Any) {
        getRetainInstance.cancel(
            scope.INotificationSideChannel(GlanceModifier),
            null,
            setVerticalGravity.cancel(composer, key, true, content),
            composer, 384, 2
        )
    }
}
