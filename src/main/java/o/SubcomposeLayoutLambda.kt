/*
 * A composable lambda with no UI content. It records source info, then either skips when nothing
 * changed or runs an empty body wrapped in optional trace begin and end calls.
 */
package o

internal object SubcomposeLayoutLambda : (ComposerHandle, Int) -> Unit {

    override fun invoke(composer: ComposerHandle, changed: Int) {
        ComposeTrace.recordSourceInfo(composer, "C:SubcomposeLayout.kt#80mrfh")
        // A result of 2 for `changed and 11` marks the arguments as unchanged. Example: changed=2
        // while composer.skipping leads to skipToEnd, while changed=3 gives 3 and 11 = 3 and runs
        // the body.
        if ((changed and 11) != 2 || !composer.skipping) {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginTrace(-1741544742, changed, -1, "androidx.compose.ui.layout.ComposableSingletons\$SubcomposeLayoutKt.lambda-1.<anonymous> (SubcomposeLayout.kt:679)")
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.endTrace()
            }
        } else {
            composer.skipToEnd()
        }
    }
}
