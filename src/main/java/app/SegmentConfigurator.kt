package app

import android.content.Context

/**
 * Sets the layout options of a segment for the current orientation and width; each subclass
 * decides how (FullWidthSegmentConfigurator makes every segment full width).
 */
abstract class SegmentConfigurator(protected val context: Context) {

    abstract fun configure(segment: SegmentOptions, landscape: Boolean, fullWidth: Boolean)
}
