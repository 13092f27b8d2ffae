/*
 * Builds an EffortRingRenderer from the given view port and segment renderer, always supplying a
 * DecelerateInterpolator as its third argument.
 */
package com.calmevan.effortpoints.core.dagger

import android.view.animation.DecelerateInterpolator
import common.EffortRingRenderer
import common.EffortRingSegmentRenderer
import common.EffortRingViewPort

class EffortRingRendererModule {

    fun createRenderer(viewPort: EffortRingViewPort, renderer: EffortRingSegmentRenderer): EffortRingRenderer {
        return EffortRingRenderer(viewPort, renderer, DecelerateInterpolator())
    }
}
