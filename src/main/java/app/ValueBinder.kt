/*
 * Binds one keyed piece of content to a host registry and draws its current shape. The binding and
 * the registrant both read the content through lambdas, so later setSource and setLayout changes
 * reach them without rebuilding either one. Attaching registers a registrant with the host, and
 * detaching or discarding unregisters it. Drawing needs host state for the key and uses the
 * registrant's limit to cap the drawn range.
 */
package app

class ValueBinder(
    private val key: Long,
    private val host: Registry,
    private val anchor: Long,
    content: ContentParams = ContentParams.empty(),
) : AttachObserver {

    private var content: ContentParams = content
    private var pending: Registrant? = null

    val binding: Binding = BindingDecorator.decorate(
        BindingFactory.create(host, key) {
            // Reads the field when the lambda is called rather than when it is created, so it
            // always sees the latest source.
            this.content.source()
        },
        host,
    )

    override fun onAttached() {
        // The returned handle is kept so that onDetached or onDiscarded can later unregister it.
        pending = host.register(
            KeyedRegistrant(
                key,
                {
                    content.source()
                },
                {
                    content.layout()
                },
            ),
        )
    }

    override fun onDetached() {
        // Does nothing when not attached; clearing the handle makes repeated detach or discard
        // calls no-ops.
        pending?.let { activity ->
            host.unregister(activity)
            pending = null
        }
    }

    override fun onDiscarded() {
        pending?.let { activity ->
            host.unregister(activity)
            pending = null
        }
    }

    /**
     * Only setSource notifies the host, so changing the layout alone triggers no notifyChanged
     * call.
     */
    fun setLayout(layout: Layout) {
        content = content.copy(content.source(), layout)
    }

    fun setSource(source: Source) {
        content = content.copy(source, content.layout())
        host.notifyChanged(key)
    }

    fun draw(canvas: DrawTarget) {
        val state = host.states()[key]
            ?: return
        // When reversed, the offsets swap: start 10 and end 40 give layoutStartUs 40 and
        // layoutEndUs 10.
        val layoutStartUs = if (!state.isReversed()) {
            state.start().offset()
        } else {
            state.end().offset()
        }
        val layoutEndUs = if (!state.isReversed()) {
            state.end().offset()
        } else {
            state.start().offset()
        }

        // An empty range has nothing to draw.
        if (layoutStartUs == layoutEndUs) {
            return
        }

        // Both ends are capped at the registrant's limit, or at 0 when not attached; with a limit
        // of 25, the range 10..40 becomes 10..25.
        val clip = pending?.limit() ?: 0
        val from = layoutStartUs.coerceAtMost(clip)
        val to = layoutEndUs.coerceAtMost(clip)

        val image = content.shapeBetween(from, to) ?: return
        if (content.shouldClip()) {
            // Restrict drawing to the target's bounds, then restore the previous state.
            val density = PackedSize.width(canvas.size())
            val scale = PackedSize.height(canvas.size())
            val paint = ClipMode.defaultMode()
            val layer = canvas.context()
            // Records the layer size so it can be reset after the surface is restored.
            val count = layer.size()
            layer.surface().save()
            layer
                .transform()
                .clip(0f, 0f, density, scale, paint)
            ShapePainter.draw(canvas, image, anchor)
            layer.surface().restore()
            layer.setSize(count)
        } else {
            ShapePainter.draw(canvas, image, anchor)
        }
    }
}
