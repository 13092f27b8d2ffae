/*
 * Defines a composable body that draws nothing: it records source information, skips its group
 * when the composer allows, and otherwise only opens and closes a trace event when tracing is on.
 */
package o

internal val remoteViewsLambda: Function2<ComposerHandle, Int, Unit> = object : Function2<ComposerHandle, Int, Unit> {
    override operator fun invoke(composer: ComposerHandle, flags: Int) {
        ComposeTracing.sourceInformation(composer, "C:AndroidRemoteViews.kt#q37m40")
        // Skipping happens only when the masked flag bits equal 2 and the composer reports
        // skipping; in every other case the tracing branch runs instead.
        if ((flags and 11) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(757789032, flags, -1, "androidx.glance.appwidget.ComposableSingletons\$AndroidRemoteViewsKt.lambda-1.<anonymous> (AndroidRemoteViews.kt:38)")
          }
          if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
          }
        }
    }
  }
