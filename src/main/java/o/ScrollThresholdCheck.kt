package o

// True only when enabled and the position's offset is below a known maximum.
internal class ScrollThresholdCheck {
    suspend fun checkThreshold(enabled: Boolean, position: ScrollPosition, maxOffset: Int?): Boolean {
        // Strict comparison: an offset equal to maxOffset makes the check false.
        return enabled && maxOffset != null && position.offset() < maxOffset
    }
}
