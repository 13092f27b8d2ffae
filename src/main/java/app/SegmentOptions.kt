package app

/**
 * The layout options of one segment that a SegmentConfigurator sets: whether it spans the full
 * width and the spacing around it.
 */
class SegmentOptions {
    var fullWidth: Boolean = false
        private set

    var spacing: Int = 0
        private set

    fun setFullWidth(fullWidth: Boolean) {
        this.fullWidth = fullWidth
    }

    fun setSpacing(spacing: Int) {
        this.spacing = spacing
    }
}
