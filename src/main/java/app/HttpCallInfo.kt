/*
 * Marks HTTP call data (two Long values, a count and Entry items) as a ContextBase element whose
 * key is the companion object, so lookups by HttpCallInfo find it.
 */
package app

class HttpCallInfo @Deprecated(message = "HttpInfo is only to be constructed internally. Declare your own class if needed") constructor(
    val first: Long,
    val second: Long,
    val count: Int,
    val items: List<Entry>,
) : ContextBase.Element {
    /**
     * See [ContextBase.Element.key].
     */
    override val key: ContextBase.Key<*> get() = Companion

    /**
     * See [ContextBase.Key]
     */
    companion object : ContextBase.Key<HttpCallInfo>
}
