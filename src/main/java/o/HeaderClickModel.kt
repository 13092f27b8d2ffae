package o

/** What a header's root view shows on click: the callback and the payload it is given (see [RenderFrameHeader]). */
interface HeaderClickModel {
    fun onClick(): (Any?) -> Unit

    fun payload(): Any?
}
