package o

import android.content.Context
import kotlinx.coroutines.launch

class FramePreviewLauncher @InjectedConstructor constructor(
    private val producerContext: ApplicationScope,
    private val dispatchers: DispatcherProvider,
    private val animatedImageFactory: PreviewTargetResolver
) {
    // Resets the stored preview state to blank, then renders the target again.
    fun clearPreview(context: Context, id: Int) {
        // No target for this id means nothing is launched and no state changes.
        val impl = animatedImageFactory.resolve(context, id) ?: return

        producerContext.launch(dispatchers.dispatcher()) {
            PreviewStateStore.update(context, impl,
                { bars -> PreviewStateWriter.write(bars, PreviewContent.BLANK) })
            // Same coroutine as the store update, so rendering begins only after the blank write
            // call returns.
            PreviewRenderer().update(context, impl)
        }
    }
}
