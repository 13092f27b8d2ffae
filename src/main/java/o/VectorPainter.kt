/*
 * Draws vector content through a child composition and keeps its size, visibility and animating
 * flag in state holders. RenderVector() writes name, width and height into drawState, then
 * getOrCreateComposition() reuses or builds the composition and resets its content to call the
 * caller's lambda with two drawState values. values(brightness) draws through drawState using
 * alpha and cache, which the Float and valueOf overrides set. drawState's callback sets
 * animatingState to true and each draw clears it, so it stays true only until the next draw.
 */
package o

import androidx.compose.runtime.Composer

class VectorPainter : setWarmth() {
    /**
     * Set only by valueOf; when it is null, values() falls back to drawState's own value.
     */
    private var cache: `setOnDensityChanged$ui_release`? = null

    private var composition: setShortcut? = null

    private val sizeState: setOnDismissListener = getSupportImageTintList.cancelAll(BlockGraphicsLayerElement.INotificationSideChannel(BlockGraphicsLayerElement.cancelAll.cancelAll()))

    /**
     * The getter casts the stored value to BlockGraphicsLayerElement and unwraps it with values(),
     * and the setter wraps v the same way, so both reads and writes go through this property.
     */
    var sizeValue: Long
        get() = (sizeState.cancelAll() as BlockGraphicsLayerElement).values()
        set(v) {
            sizeState.cancelAll(BlockGraphicsLayerElement.INotificationSideChannel(v))
        }

    /**
     * Starts false, so values() takes the plain draw path until isVisible is set.
     */
    private val visibleState: setOnDismissListener = getSupportImageTintList.cancelAll(false)

    var isVisible: Boolean
        get() = visibleState.cancelAll() as Boolean
        set(v) {
            visibleState.cancelAll(v)
        }

    /**
     * Flags [animatingState] whenever its callback fires.
     */
    private val drawState: setTextOutlineThickness = setTextOutlineThickness().apply {
        INotificationSideChannel { setAnimating(true) }
    }

    /**
     * Passes the item to drawState, not to the cache field that values() reads.
     */
    fun setCacheItem(cacheItem: `setOnDensityChanged$ui_release`?) {
        drawState.INotificationSideChannel(cacheItem)
    }

    /**
     * Starts at 1.0f, and only INotificationSideChannel(Float) replaces it; it is passed to every
     * draw.
     */
    private var alpha: Float = 1.0f

    /**
     * Reuses the cached composition unless there is none or cancel() reports true,
     * then sets its content to invoke [function] with the values read from [drawState].
     */
    private fun getOrCreateComposition(
        view: ExpandedMenuView,
        function: (Float, Float, Composer, Int) -> Unit
    ): setShortcut {
        var current = composition
        // Otherwise a new composition is built from drawState's current value and view; either way
        // it is stored below and its content is set again.
        if (current == null || current.cancel()) {
            current =
                ListMenuItemView.values(setTextureWidth(drawState.cancel() as setTextPanX), view)
        }
        composition = current
        current.cancelAll(setVerticalGravity.valueOf(-1916507005, true, fun(composer: Composer, changed: Int) {
            setPopupCallback.valueOf(composer, "C213@8239L55:VectorPainter.kt#huu6hf")
            if (changed and 0xb == 2 && composer.read()) {
                composer.IconCompatParcelizer()
            } else {
                if (setPopupCallback.`_access$000`()) {
                    setPopupCallback.cancel(
                        -1916507005, changed, -1, "androidx.compose.ui.graphics.vector.VectorPainter." +
                                "composeVector.<anonymous> (VectorPainter.kt:212)"
                    )
                }
                // The two drawState values are read when the content runs, so they reflect the
                // latest RenderVector writes.
                function(
                    drawState.`INotificationSideChannel$Stub`(),
                    drawState.asBinder(),
                    composer,
                    0
                )
                if (setPopupCallback.`_access$000`()) {
                    setPopupCallback.onTransact()
                }
            }
        }))
        return current
    }

    /**
     * Starts true, so isAnimating() reports true until the first draw clears it.
     */
    private val animatingState: setOnDismissListener = getSupportImageTintList.cancelAll(true)

    private fun setAnimating(v: Boolean) {
        animatingState.cancelAll(v)
    }

    private fun isAnimating(): Boolean {
        return animatingState.cancelAll() as Boolean
    }

    /**
     * Applies [name], [width] and [height] to [drawState] and composes [content] into the
     * composition, which is disposed together with this call site.
     */
    fun RenderVector(
        name: String,
        width: Float,
        height: Float,
        content: (Float, Float, Composer, Int) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val groupComposer = composer.cancelAll(1264894527)
        setPopupCallback.valueOf(groupComposer, "C(RenderVector)P(1,3,2)233@8813L28,237@8882L117:VectorPainter.kt#huu6hf")
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.cancel(
                1264894527,
                changed,
                -1,
                "androidx.compose.ui.graphics.vector.VectorPainter.RenderVector (VectorPainter.kt:221)"
            )
        }
        // These writes come before the composition is fetched, so its content sees this call's
        // name and size.
        with(drawState) {
            INotificationSideChannel(name)
            INotificationSideChannel(width)
            cancelAll(height)
        }
        val shortcut = getOrCreateComposition(setPadding.INotificationSideChannel(groupComposer, 0), content)
        setHideOnContentScrollEnabled.values(shortcut, { _: setActionBarHideOffset ->
            object : ActionBarOverlayLayout {
                override fun cancelAll() {
                    shortcut.cancelAll()
                }
            }
        }, groupComposer, 8)

        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.onTransact()
        }

        // When non-null, it registers a lambda that reruns RenderVector with the same arguments
        // and with changed or 1; for example, changed 4 becomes 5 before it goes through
        // setAutoSizeTextTypeUniformWithPresetSizes.
        val mode = groupComposer.`INotificationSideChannel$Stub`()
        if (mode != null) {
            mode.INotificationSideChannel { nextComposer: Composer, _: Int ->
                RenderVector(
                    name,
                    width,
                    height,
                    content,
                    nextComposer,
                    setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel(
                        changed or 1
                    )
                )
            }
        }
    }

    override fun cancelAll(): Long {
        return sizeValue
    }

    override fun values(brightness: setBrightness) {
        with(drawState) {
            val currentCache = cache ?: INotificationSideChannel()
            // The alternate path runs only when the painter is visible and the brightness's
            // asInterface() is Rtl.
            if (isVisible && brightness.asInterface() == `ViewCompat$Api30Impl`.Rtl) {
                val pivot = brightness.INotificationSideChannel()
                val contrast = brightness.values()
                // previous is saved before the -1f/1f transform about pivot and restored through
                // valueOf after drawing, so the transform covers only this draw.
                val previous = contrast.cancelAll()
                contrast.values().cancel()
                contrast.cancel().cancelAll(-1f, 1f, pivot)
                valueOf(brightness, alpha, currentCache)
                contrast.values().cancelAll()
                contrast.valueOf(previous)
            } else {
                valueOf(brightness, alpha, currentCache)
            }
        }
        // Clearing the flag here pairs with drawState's callback setting it back to true.
        if (isAnimating()) {
            setAnimating(false)
        }
    }

    override fun INotificationSideChannel(value: Float): Boolean {
        alpha = value
        return true
    }

    /**
     * Stores the given value, including null, as cache and always returns true.
     */
    override fun valueOf(cancel: `setOnDensityChanged$ui_release`?): Boolean {
        cache = cancel
        return true
    }
}
