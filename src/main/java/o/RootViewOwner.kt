package o

/** A view delegate that binds a [HeaderClickModel] to its root view (see [RenderFrameHeader]). */
interface RootViewOwner {
    fun bind(model: HeaderClickModel)
}
