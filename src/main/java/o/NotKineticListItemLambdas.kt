/*
 * Holds five composable lambda instances, each created once by composableLambdaInstance under its
 * own key and reused wherever the object is read. Three of them take a ContentScope and a
 * ContentArgument but draw nothing beyond optional trace markers. The other two take only the
 * composer and call NotKineticListItemContent with a changed value of 0. Each lambda follows the
 * same order: check the changed bits and composer.skipping, open a trace event if tracing is on,
 * do its work and close the trace event, or else call skipToGroupEnd.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Composable lambda singletons used by the not-kinetic list item.
@Suppress("UNCHECKED_CAST")
object NotKineticListItemLambdas {
    /**
     * The body only wraps a trace start and end, and both scope arguments are ignored. For
     * example, changed 128 gives 128 and 641 = 128, so the lambda skips when composer.skipping is
     * true, while changed 0 gives 0, which differs from 128, so it runs.
     */
    val emptyContent: (ContentScope, ContentArgument, Composer, Int) -> Unit = composableLambdaInstance(2106695701, false) { _: ContentScope, _: ContentArgument, composer: Composer, changed: Int ->
        // Skips when nothing changed and the composer allows skipping.
        if (changed and 641 != 128 || !composer.skipping) {
            // Tracing is checked separately before the start and before the end, so no trace calls
            // are made when tracing is off.
            if (isTraceInProgress()) {
                traceEventStart(2106695701, changed, -1, "com.calmevan.dev.menu.kinetic.notkinetic.listitem.ComposableSingletons\$NotKineticListItemKt.lambda-1.<anonymous> (NotKineticListItem.kt:63)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping the group lets the composer keep what it recorded for this lambda last
            // time.
            composer.skipToGroupEnd()
        }
    } as (ContentScope, ContentArgument, Composer, Int) -> Unit

    /**
     * Same shape as emptyContent under a separate key, so the two remain distinct groups in
     * composition.
     */
    val secondEmptyContent: (ContentScope, ContentArgument, Composer, Int) -> Unit = composableLambdaInstance(318440508, false) { _: ContentScope, _: ContentArgument, composer: Composer, changed: Int ->
        if (changed and 641 != 128 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(318440508, changed, -1, "com.calmevan.dev.menu.kinetic.notkinetic.listitem.ComposableSingletons\$NotKineticListItemKt.lambda-2.<anonymous> (NotKineticListItem.kt:64)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (ContentScope, ContentArgument, Composer, Int) -> Unit

    /**
     * Masks with 11 against 2 because this lambda takes only the composer and changed parameters.
     * For example, changed 2 skips when the composer allows it, while changed 3 gives 3 and 11 =
     * 3, so it runs.
     */
    val listItemContent: Function2<Composer, Int, Unit> = composableLambdaInstance(-2096004350, false) { composer: Composer, changed: Int ->
        if (changed and 11 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-2096004350, changed, -1, "com.calmevan.dev.menu.kinetic.notkinetic.listitem.ComposableSingletons\$NotKineticListItemKt.lambda-3.<anonymous> (NotKineticListItem.kt:181)")
            }
            // Passing 0 as changed gives NotKineticListItemContent no change information from this
            // caller.
            NotKineticListItemKt.NotKineticListItemContent(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same body as listItemContent, but under its own key.
     */
    val secondListItemContent: Function2<Composer, Int, Unit> = composableLambdaInstance(951697136, false) { composer: Composer, changed: Int ->
        if (changed and 11 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(951697136, changed, -1, "com.calmevan.dev.menu.kinetic.notkinetic.listitem.ComposableSingletons\$NotKineticListItemKt.lambda-4.<anonymous> (NotKineticListItem.kt:189)")
            }
            NotKineticListItemKt.NotKineticListItemContent(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Uses the same skip rule as emptyContent, with a distinct key.
     */
    val thirdEmptyContent: (ContentScope, ContentArgument, Composer, Int) -> Unit = composableLambdaInstance(1564390227, false) { _: ContentScope, _: ContentArgument, composer: Composer, changed: Int ->
        if (changed and 641 != 128 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1564390227, changed, -1, "com.calmevan.dev.menu.kinetic.notkinetic.listitem.ComposableSingletons\$NotKineticListItemKt.lambda-5.<anonymous> (NotKineticListItem.kt:237)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (ContentScope, ContentArgument, Composer, Int) -> Unit
}
