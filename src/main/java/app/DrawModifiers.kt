package app

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.draw.DrawBehindElement

/**
 * Appends a [DrawBehindElement] that draws with [block] to this [UiModifier].
 */
fun UiModifier.drawBehind(block: DrawScope.() -> Unit): UiModifier = this.then(
    DrawBehindElement(block)
)

/**
 * Creates a [DrawCacheNode] backed by a new [DrawCacheScope] and [onBuildDrawCache].
 */
fun drawCacheNode(onBuildDrawCache: DrawCacheScope.() -> DrawOutcome): DrawCacheNode =
    DrawCacheNodeImpl(DrawCacheScope(), onBuildDrawCache)
