/*
 * Keeps an Android Outline for a layer, plus the path or rounded rectangle used to clip it when
 * drawing. update and setSize only record inputs and set dirty. currentOutline, currentPath and
 * drawTo (through currentPath) call refresh, which recomputes lazily from the alignment's outline
 * result and clears dirty. A result is a rectangle, a rounded rectangle or a generic path;
 * qualifying rounded rectangles get a native round-rect outline and a cornerRadius, while others
 * go through a path. The clip, outlineValid and cannotClip flags decide whether an outline is
 * handed out and whether it can clip.
 */
package o

import android.graphics.Outline
import android.os.Build
import kotlin.math.roundToInt

class LayerOutlineProvider constructor(private var density: `ViewCompat$Api24Impl`) {
    private var dirty: Boolean = false
    private var clip: Boolean = false
    private var alignment: Alignment = AlignmentDefaults.initial()
    private var cornerRadius: Float = 0.0f
    private var lastPath: PathShape? = null
    private var cannotClip: Boolean = false
    private var boundsPath: PathShape? = null
    private var innerPath: PathShape? = null
    /**
     * Last outline result from refresh; clipMatches tests points against it and treats null as no
     * shape.
     */
    private var lastResult: OutlineResult? = null
    private var roundRectPath: PathShape? = null
    /**
     * Rounded-rect path built by drawTo, paired with the round rect it was built from so the next
     * call can skip rebuilding.
     */
    private var cachedRect: PathShape? = null
    private var cachedRectShape: NestedScrollElement? = null
    /**
     * Cleared when a path cannot become an outline on this API level; currentOutline then returns
     * null.
     */
    private var outlineValid: Boolean = true
    private val outline: Outline = Outline().apply { alpha = 1f }
    /**
     * Size last passed to setSize, whereas size is the extent derived from the outline result
     * during refresh.
     */
    private var requestedSize: Long = BlockGraphicsLayerElement.cancelAll.cancelAll()
    private var topLeft: Long = PainterElement.valueOf.valueOf()
    private var size: Long = BlockGraphicsLayerElement.cancelAll.cancelAll()
    private var layoutDirection: `ViewCompat$Api30Impl` = `ViewCompat$Api30Impl`.Ltr

    /**
     * Alpha is applied at once without marking dirty. Returns true only when the alignment
     * changed; direction, density and clip changes just mark dirty.
     */
    fun update(
            newAlignment: Alignment,
            alpha: Float,
            clipToOutline: Boolean,
            elevation: Float,
            direction: `ViewCompat$Api30Impl`,
            density: `ViewCompat$Api24Impl`,
    ): Boolean {
        outline.alpha = alpha
        var alignmentChanged = false
        if (alignment != newAlignment) {
            alignment = newAlignment
            alignmentChanged = true
            dirty = true
        }
        // A positive elevation turns clipping on even when clipToOutline is false.
        val shouldClip = clipToOutline || elevation > 0f
        if (clip != shouldClip) {
            clip = shouldClip
            dirty = true
        }
        if (layoutDirection != direction) {
            layoutDirection = direction
            dirty = true
        }
        if (this.density != density) {
            this.density = density
            dirty = true
        }
        return alignmentChanged
    }

    fun setSize(size: Long) {
        if (!BlockGraphicsLayerElement.cancelAll(requestedSize, size)) {
            requestedSize = size
            dirty = true
        }
    }

    fun currentOutline(): Outline? {
        refresh()
        // With clip off, refresh leaves the outline empty and this returns null.
        return if (clip && outlineValid) outline else null
    }

    /**
     * Reads the flag from the last refresh without refreshing first.
     */
    fun canClip(): Boolean = !cannotClip

    fun currentPath(): PathShape? {
        refresh()
        return lastPath
    }

    fun clipMatches(outerShadowSize: Long): Boolean {
        // Without clipping, or before any outline result exists, every position counts as
        // matching.
        if (!clip) {
            return true
        }
        val outline = lastResult ?: return true
        return PathMatcher.matches(
                outline,
                PainterElement.`INotificationSideChannel$Stub`(outerShadowSize),
                PainterElement.`INotificationSideChannel$Default`(outerShadowSize),
                boundsPath,
                innerPath,
        )
    }

    /**
     * Picks one of three clip shapes: the path from the last refresh, a cached rounded rect when
     * cornerRadius is positive, or the plain rectangle from topLeft and size.
     */
    fun drawTo(canvas: `WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`) {
        val path = currentPath()
        if (path != null) {
            ViewLayerContainer.cancelAll(canvas, path)
        } else if (cornerRadius > 0f) {
            var cached = cachedRect
            val currentRect = cachedRectShape
            // The rounded-rect path is rebuilt only when its bounds or radius changed.
            if (cached == null || !matchesRoundRect(currentRect, topLeft, size, cornerRadius)) {
                val roundRect = KeyInputElement.cancel(
                        PainterElement.`INotificationSideChannel$Stub`(topLeft),
                        PainterElement.`INotificationSideChannel$Default`(topLeft),
                        PainterElement.`INotificationSideChannel$Stub`(topLeft) + BlockGraphicsLayerElement.cancelAll(size),
                        PainterElement.`INotificationSideChannel$Default`(topLeft) + BlockGraphicsLayerElement.values(size),
                        `ParcelableSnapshotMutableIntState$Companion$CREATOR$1`.INotificationSideChannel(cornerRadius),
                )
                // The existing path object is reset and reused rather than reallocated.
                cached = cached?.let { path ->
                    path.reset()
                    path
                } ?: PathFactory.create()
                cached.addRoundRect(roundRect)
                cachedRectShape = roundRect
                cachedRect = cached
            }
            ViewLayerContainer.cancelAll(canvas, cached)
        } else {
            val left = PainterElement.`INotificationSideChannel$Stub`(topLeft)
            val top = PainterElement.`INotificationSideChannel$Default`(topLeft)
            val right = left + BlockGraphicsLayerElement.cancelAll(size)
            val bottom = top + BlockGraphicsLayerElement.values(size)
            ViewLayerContainer.cancelAll(canvas, left, top, right, bottom)
        }
    }

    // Recomputes the outline only after the alignment, size, clip, direction or density changed.
    private fun refresh() {
        if (!dirty) {
            return
        }
        // Derived state returns to defaults before recomputing, so a leftover radius or path from
        // an earlier shape is never used.
        topLeft = PainterElement.valueOf.valueOf()
        val currentSize = requestedSize
        size = currentSize
        cornerRadius = 0f
        lastPath = null
        dirty = false
        cannotClip = false
        // Example: a requested size with width 100 and height 0 fails this test, so the outline is
        // emptied and lastResult keeps its previous value.
        if (!(clip && BlockGraphicsLayerElement.cancelAll(currentSize) > 0f && BlockGraphicsLayerElement.values(requestedSize) > 0f)) {
            outline.setEmpty()
            return
        }
        outlineValid = true
        val result = alignment.outline(requestedSize, layoutDirection, density)
        lastResult = result
        when (result) {
            is OutlineResult.Rect -> setRectOutline(result.rect)
            is OutlineResult.Rounded -> setRoundRectOutline(result.rounded)
            is OutlineResult.Generic -> applyPath(result.path)
        }
    }

    private fun setRectOutline(rect: DrawBehindElement) {
        // topLeft and size come from the rect, while the outline edges are rounded to whole
        // pixels; for example, a left edge of 10.6 becomes 11.
        topLeft = `FocusOwnerImpl$modifier$1`.valueOf(rect.cancelAll(), rect.`INotificationSideChannel$Default`())
        size = GraphicsLayerElement.cancelAll(rect.`INotificationSideChannel$_Parcel`(), rect.cancel())
        outline.setRect(
                rect.cancelAll().roundToInt(),
                rect.`INotificationSideChannel$Default`().roundToInt(),
                rect.asInterface().roundToInt(),
                rect.values().roundToInt(),
        )
    }

    private fun setRoundRectOutline(roundRect: NestedScrollElement) {
        val radius = `ParcelableSnapshotMutableLongState$Companion$CREATOR$1`.cancelAll(roundRect.asBinder())
        topLeft = `FocusOwnerImpl$modifier$1`.valueOf(roundRect.valueOf(), roundRect.asInterface())
        size = GraphicsLayerElement.cancelAll(roundRect.onTransact(), roundRect.cancel())
        // When the round rect qualifies, a native round-rect outline with the radius of its
        // asBinder corner is set. cornerRadius is also stored so that drawTo clips with a rounded
        // rect. Other round rects become a reusable path handled like a generic outline.
        if (KeyInputElement.INotificationSideChannel(roundRect)) {
            outline.setRoundRect(
                    roundRect.valueOf().roundToInt(),
                    roundRect.asInterface().roundToInt(),
                    roundRect.`INotificationSideChannel$Stub`().roundToInt(),
                    roundRect.INotificationSideChannel().roundToInt(),
                    radius,
            )
            cornerRadius = radius
            return
        }
        // The path is created once and reset on each use.
        val path = roundRectPath ?: PathFactory.create().also { roundRectPath = it }
        path.reset()
        path.addRoundRect(roundRect)
        applyPath(path)
    }

    private fun applyPath(path: PathShape) {
        // Up to API 28 an outline can only be built from a convex path.
        if (Build.VERSION.SDK_INT <= 28 && !path.isConvex()) {
            outlineValid = false
            outline.setEmpty()
            cannotClip = true
        } else {
            // setConvexPath needs an android.graphics.Path, so only AndroidComposeView paths are
            // accepted; any other path type throws.
            if (path !is AndroidComposeView) {
                throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
            }
            outline.setConvexPath(path.cancel())
            // Even a path that was set can be reported as not clippable, and canClip then returns
            // false.
            cannotClip = !outline.canClip()
        }
        // This runs in both branches, so drawTo clips with the path even when the outline was
        // emptied.
        lastPath = path
    }

    private fun matchesRoundRect(
            cached: NestedScrollElement?,
            topLeft: Long,
            size: Long,
            radius: Float,
    ): Boolean {
        // Requires the same qualifying test as setRoundRectOutline, edges exactly equal to topLeft
        // and topLeft plus size, and an identical radius. Floats are compared exactly, so any
        // change forces a rebuild. Example: topLeft (0, 0), size 50 by 20 and radius 4 match only
        // edges 0, 0, 50, 20 with radius 4.
        return cached != null &&
                KeyInputElement.INotificationSideChannel(cached) &&
                cached.valueOf() == PainterElement.`INotificationSideChannel$Stub`(topLeft) &&
                cached.asInterface() == PainterElement.`INotificationSideChannel$Default`(topLeft) &&
                cached.`INotificationSideChannel$Stub`() == PainterElement.`INotificationSideChannel$Stub`(topLeft) + BlockGraphicsLayerElement.cancelAll(size) &&
                cached.INotificationSideChannel() == PainterElement.`INotificationSideChannel$Default`(topLeft) + BlockGraphicsLayerElement.values(size) &&
                `ParcelableSnapshotMutableLongState$Companion$CREATOR$1`.cancelAll(cached.asBinder()) == radius
    }
}
