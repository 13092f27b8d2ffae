/*
 * Turns each frame's FrameMetrics into one timing record. aUL_ forwards to aUM_, which adds up six
 * UI phases and passes their end time to setIconSize. It then hands the frame start, that sum,
 * three values taken from the total, GPU, swap and deadline times, and an over-budget flag to the
 * one held FreeTrialLengthResponse, which it returns. aUK_ reads the frame deadline.
 */
package o

import android.view.FrameMetrics
import android.view.View
import android.view.Window

class getLocationIndicatorOpacityTransition(host: getCache, view: View, window: Window) :
    setPathTranslation(host, view, window) {
    /**
     * Every aUM_ call returns this same instance.
     */
    val buildTransitiondefault =
        FreeTrialLengthResponse(0L, 0L, 0L, 0L, 0L, false, BuiltInFictitiousFunctionClassFactory())

    override fun aUL_(
        frameStartTime: Long,
        expectedDuration: Long,
        frameMetrics: FrameMetrics
    ): ClassGatingCardStateExclusiveCreator {
        return aUM_(frameStartTime, expectedDuration, frameMetrics)
    }

    fun aUM_(frameStartTime: Long, expectedDuration: Long, frameMetrics: FrameMetrics): FreeTrialLengthResponse {
        val uiDuration = frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION) +
                frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION) +
                frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION) +
                frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION) +
                frameMetrics.getMetric(FrameMetrics.DRAW_DURATION) +
                frameMetrics.getMetric(FrameMetrics.SYNC_DURATION)

        setIconSize(frameStartTime + uiDuration)

        val detector = setIconSize()
        detector.BuiltInFictitiousFunctionClassFactory()?.ProtoBufTypeBuilder(frameStartTime, findIgnoreUnknownProperties(), BuiltInFictitiousFunctionClassFactory())

        // The comparison is strictly greater: for example, 18,000,000 ns of UI work against
        // 16,666,667 expected sets the flag, while an equal value does not.
        val isResultFrame = uiDuration > expectedDuration

        val totalDuration = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION)
        val gpuDuration = frameMetrics.getMetric(FrameMetrics.GPU_DURATION)
        val swapBuffersDuration = frameMetrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION)
        val deadline = frameMetrics.getMetric(FrameMetrics.DEADLINE)

        // For example, a total of 20 ms, GPU 6 ms, swap 1 ms and deadline 16 ms give 15 ms and an
        // overrun of 4 ms.
        buildTransitiondefault.accessgetALLcp(
            frameStartTime,
            uiDuration,
            totalDuration - gpuDuration + swapBuffersDuration,
            totalDuration,
            totalDuration - deadline,
            isResultFrame
        )
        return buildTransitiondefault

    }

    override fun aUK_(frameMetrics: FrameMetrics): Long {
        return frameMetrics.getMetric(FrameMetrics.DEADLINE)
    }
}
