/*
 * Inner composable body that collects the fragment's color mode flow as state and hands that mode,
 * together with the result of the fragment's iconSize, to ProvideColorMode. The skip check runs
 * first, so a skipped group neither begins tracing nor collects the flow. Tracing wraps the rest
 * only while ComposeTrace is active.
 */
package com.calmevan.dev.menu.kinetic

import common.ColorMode
import o.ComposeTrace
import common.ComposerHandle
import common.ProvideColorMode
import common.StateHolder
import androidx.compose.runtime.collectAsState

internal class ViewCreatedContentState(private val fragment: DevMenuV2Fragment) : Function2<ComposerHandle, Int, Unit> {
    override fun invoke(composer: ComposerHandle, changed: Int) {
        content(composer, changed)
    }

    fun content(composer: ComposerHandle, changed: Int) {
        // Nothing relevant changed: let the composer skip this group if it can.
        if ((changed and 0xb) == 2) {
            if (composer.shouldSkip()) {
                composer.skipGroup()
                return
            }
        }
        if (ComposeTrace.isActive()) {
            ComposeTrace.begin(
                -774435286, changed, -1,
                "com.calmevan.dev.menu.kinetic.DevMenuV2Fragment.onViewCreated.<anonymous>.<anonymous> (DevMenuV2Fragment.kt:228)"
            )
        }
        val colorModeState = collectAsState(fragment.colorMode().toFlow(), null, composer, 8, 1)
        val screenContent = fragment.iconSize()
        ProvideColorMode(currentColorMode(colorModeState), screenContent, null, composer, 0, 4)
        if (ComposeTrace.isActive()) {
            ComposeTrace.end()
        }
    }

    /**
     * Returns the value the collected state holds at this point of composition, unwrapped for
     * ProvideColorMode.
     */
    private fun currentColorMode(state: StateHolder<ColorMode>): ColorMode {
        return state.current()
    }
}
