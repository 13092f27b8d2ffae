/*
 * Ignores both flags and always makes the segment full width with a spacing of 2.
 */
package app

import android.content.Context

class FullWidthSegmentConfigurator @Inject constructor(context: Context) : SegmentConfigurator(context) {

    override fun configure(segment: SegmentOptions, landscape: Boolean, fullWidth: Boolean) {
        segment.setFullWidth(true)
        segment.setSpacing(2)
    }
}
