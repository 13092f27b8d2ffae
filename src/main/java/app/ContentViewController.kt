/*
 * Registers one intent id with an intent source, keeps a callback subscribed while attached, and
 * draws a filled shape from the result stored under that id. The primary and secondary state live
 * in a mutable config that both the registration and the callback read through lambdas, so
 * setPrimary and setSecondary take effect without re-registering. The draw method needs a result
 * for the id and a distinct pair of offsets before it asks the config for a shape.
 */
package app

internal class ContentViewController(
    private val intentSource: IntentSource,
    private val color: DrawColor,
    private var config: ControllerConfig = ControllerConfig.Default
) : Attachable {
    /**
     * Taken once per controller; the same id keys the results map and is passed to both the
     * registration and the callback.
     */
    private val intentId = intentSource.nextId()
    /**
     * The lambdas read config when invoked, not when built, so later copies made by the setters
     * are what they return.
     */
    val registration = createRegistration(
        trackIntent(
            intentSource,
            intentId,
            { config.primary },
            { config.secondary },
            baseRegistration()
        ),
        intentSource
    )

    /**
     * Set only by onAttach and cleared by onDetach or onDestroy.
     */
    private var callback: ComponentActivityCallback? = null

    override fun onAttach() {
        callback = intentSource.subscribe(
            ComponentActivityCallbackImpl(
                intentId,
                { config.primary },
                { config.secondary }
            )
        )
    }

    override fun onDetach() {
        // Clearing the field makes a second detach or a later destroy a no-op instead of a second
        // unsubscribe.
        callback?.let { destroyable ->
            intentSource.unsubscribe(destroyable)
            callback = null
        }
    }

    override fun onDestroy() {
        callback?.let { destroyable ->
            intentSource.unsubscribe(destroyable)
            callback = null
        }
    }

    fun setSecondary(secondary: SecondaryState) {
        config = config.copy(
            secondary = secondary
        )
    }

    fun setPrimary(primary: PrimaryState) {
        config = config.copy(
            primary = primary
        )
    }

    fun draw(scope: DrawingScope) {
        val svgView = intentSource.results[intentId] ?: return

        // Not reversed, start 10 and end 40 give width 10 and height 40; reversed, the same
        // offsets give width 40 and height 10.
        val measuredSvgWidth = (if (!svgView.isReversed) svgView.start.offset else svgView.end.offset)
        val measuredSvgHeight = (if (!svgView.isReversed) svgView.end.offset else svgView.start.offset)

        if (measuredSvgWidth == measuredSvgHeight) return

        // With no callback the cap is 0, so both values below are coerced to at most 0.
        val measuredSpringWidth = callback?.maxOffset() ?: 0
        val springWidth = measuredSvgWidth.coerceAtMost(measuredSpringWidth)
        val springHeight = measuredSvgHeight.coerceAtMost(measuredSpringWidth)
        // A null shape for the range skips drawing.
        val angle = config.shapeForRange(springWidth, springHeight) ?: return

        if (config.clipEnabled) {
            val scaleX = widthOf(scope.size)
            val scaleY = heightOf(scope.size)
            val colorFilter = ClipMode.Inside

            // Clip to the scope bounds while drawing, then restore the previous canvas state and size
            val context = scope.context
            val previousSize = context.size
            context.canvas.save()
            context.transform.clip(0f, 0f, scaleX, scaleY, colorFilter)
            scope.fillShape(angle, color)
            context.canvas.restore()
            context.size = previousSize
        } else {
            scope.fillShape(
                angle,
                color
            )
        }
    }
}
