/*
 * Builds progress text from two integers by resolving string resources through
 * StringResolver.dispatch, and computes a plain ratio of two counts.
 */
package o

class DetailsFormatter @Injectable constructor(
    private val formatter: StringResolver,
    private val source: ValueFormatter
) {
    /**
     * Both numbers go through the injected ValueFormatter first, so the resource receives already
     * formatted strings; the dispatch result is cast to String.
     */
    fun formatWithSource(quantity: Int, id: Int): String {
        val resId = TrendsResources.string.milestone_trends_progress_text_slash
        val formatArgs = arrayOf<Any?>(source.format(quantity), source.format(id))
        return StringResolver.dispatch(
            arrayOf<Any?>(formatter, resId, formatArgs),
            1461423449,
            -1461423443,
            resId
        ) as String
    }

    /**
     * Unlike formatWithSource, this passes the raw integers as format arguments to the
     * content-description resource.
     */
    fun formatValues(quantity: Int, id: Int): String {
        val resId = ProgressResources.string.progress_out_of_content_description
        val formatArgs = arrayOf<Any?>(quantity, id)
        return StringResolver.dispatch(
            arrayOf<Any?>(formatter, resId, formatArgs),
            1461423449,
            -1461423443,
            resId
        ) as String
    }

    /**
     * This is float division, so 3 and 4 give 0.75; a zero duration yields Infinity, or NaN when
     * capsuleCount is also zero.
     */
    fun ratio(capsuleCount: Int, duration: Int): Float {
        return capsuleCount / duration.toFloat()
    }
}
