/*
 * Turns tile requests with a response source into font results, either immediately or through a
 * background load wrapped as deferred. Loads share one supervised scope whose handler discards
 * failures.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class TileLoader(
    private val tileCache: TileCache = TileCache(),
    context: CoroutineContext = EmptyCoroutineContext,
) : LoaderContract {

    companion object {
        const val MAX_PARALLEL_LOADS = 8
        @JvmField
        val fontWeightMatcher = FontWeightMatcher()
        // Failures of background loads are swallowed.
        @JvmField
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
    }

    /**
     * The SupervisorJob is parented to any Job in the given context, so cancelling that Job
     * cancels every launched load, while one load failing leaves the others running.
     */
    private var scope = CoroutineScope(
        exceptionHandler + MainDispatcherHolder.dispatcher() + context + SupervisorJob(context[Job]),
    )


    fun load(
        request: TileRequest,
        selection: FontSelection,
        onResult: (ValueWrapper.Immediate) -> Unit,
        fallback: (TileRequest) -> Any?,
    ): ValueWrapper? {
        // Requests with any other source type yield null rather than a wrapper.
        if (request.source() !is ResponseTileRequest) return null
        val source = request.source().let { it as ResponseTileRequest }
        val match = fontWeightMatcher.match(source.response, request.zoom(), request.index())
        val (glyphs, font) = match.load(request, tileCache, selection = selection, fallback = fallback)
        // Null glyphs mean nothing is left to load, so the font is returned at once without
        // launching a coroutine.
        return if (glyphs == null) {
            ValueWrapper.Immediate(font)
        } else {
            val req = LoadRequest(glyphs, font, request, tileCache, onResult, selection)
            // UNDISPATCHED runs execute on the calling thread up to its first suspension, before
            // the Deferred is returned.
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                req.execute()
            }
            ValueWrapper.Deferred(req)
        }
    }

}
