/*
 * Holds two composable lambdas for a trends widget: one renders activity trends content for a
 * timestamp obtained from CallDispatcher.dispatch, the other draws the update icon. Both skip
 * their body when the changed bits and the composer allow it. Otherwise they wrap the body in
 * trace start and end events, which fire only while tracing is in progress.
 */
package o

object TrendsWidgetLambdas {
    /**
     * Reads the field on each call, so callers get whatever composable1 holds at that moment,
     * including any later reassignment.
     */
    fun getLambda1(): Function2<ComposerContext, Int, Unit> = composable1

    fun getLambda2(): Function2<ComposerContext, Int, Unit> = composable2

    /**
     * Exposed as a plain mutable field, so Java code can read or replace it directly.
     */
    @JvmField
    var composable1: Function2<ComposerContext, Int, Unit> = ComposableLambdaFactory.create(1583790743, false, { composer: ComposerContext, changed: Int ->
        // Skip only when nothing changed and the composer allows skipping
        if ((changed and 0xb) != 2 || !composer.canSkip()) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(1583790743, changed, -1, "com.calmevan.callisto.widgets.daystats.ComposableSingletons\$ActivityTrendsWidgetKt.lambda-1.<anonymous> (ActivityTrendsWidget.kt:149)")
            }
            // The dispatcher result is cast to Long, so any other type, or null, throws here
            // before rendering starts.
            ActivityTrendsContent.render(
                null,
                TimestampConverter.fromMillis(
                    CallDispatcher.dispatch(arrayOf<Any>(), 1090887793, -1090887793, System.currentTimeMillis().toInt()) as Long
                ),
                composer,
                64,
                1
            )
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<ComposerContext, Int, Unit>

    /**
     * Uses the same skip rule as composable1, written as an early return through the iconSize
     * label.
     */
    @JvmField
    var composable2: Function2<ComposerContext, Int, Unit> = ComposableLambdaFactory.create(-1642393729, false, iconSize@{ composer: ComposerContext, changed: Int ->
        if ((changed and 0xb) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd()
            return@iconSize
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(-1642393729, changed, -1, "com.calmevan.callisto.widgets.daystats.ComposableSingletons\$ActivityTrendsWidgetKt.lambda-2.<anonymous> (ActivityTrendsWidget.kt:175)")
        }
        WidgetImage.image(
            WidgetImage.provider(R.drawable.icon_update),
            "",
            null,
            0,
            null,
            composer,
            56,
            28
        )
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd()
        }
    }) as Function2<ComposerContext, Int, Unit>
}
