package o

import kotlin.jvm.functions.Function2

/**
 * Chooses between two [TrackFormat]s: the first one if its pixel count is at least
 * 1280 x 720, otherwise the second one.
 */
internal object ResolutionComparator : Function2<TrackFormat, TrackFormat, TrackFormat> {

    /**
     * A 1920 x 1080 first wins; a 640 x 360 first yields second, whatever its size.
     */
    override fun invoke(first: TrackFormat, second: TrackFormat): TrackFormat {
        val firstPixels = TrackSizes.pixelCount(first.dimensions())
        // 921600 = 1280 x 720
        return if (firstPixels >= 921600) first else second
    }
}
