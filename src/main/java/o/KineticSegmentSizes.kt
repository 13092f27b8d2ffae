/*
 * Resolves a kinetic segment size into padding, arc radius, segment height and label style taken
 * from the theme. Each branch opens its own composer group under a distinct key and closes it
 * before leaving, nested inside the outer group opened with the function's key.
 */
package o

import androidx.compose.runtime.Composer

fun sizeValues(size: KineticSegmentSize, composer: Composer, changed: Int): KineticSegmentSizeValues {
    composer.findIgnoreUnknownProperties(1380588571)
    val str: String
    // Runs only when UndispatchedMarker.ChannelKtcollect1() is true, and is paired with the
    // getCertificatePinner call made under the same check at the end.
    if (UndispatchedMarker.ChannelKtcollect1()) {
        str = "com.example.compose.components.kinetic.textsegment.sizeValues (KineticSegmentSizes.kt:23)"
        UndispatchedMarker.findIgnoreUnknownProperties(1380588571, changed, -1, str)
    }
    val kineticSegmentSizes: KineticSegmentSizeValues
    when (size) {
        KineticSegmentSize.SMALL -> {
            composer.findIgnoreUnknownProperties(-1824550143)
            val topPadding = AppTheme.spacing(composer, AppTheme.STABILITY).small()
            val segmentHeight = AppTheme.spacing(composer, AppTheme.STABILITY).small()
            val arcRadius = AppTheme.spacing(composer, AppTheme.STABILITY).medium()
            val style = AppTheme.typography(composer, AppTheme.STABILITY).labels().small()
            // Arguments go in constructor order topPadding, arcRadius, segmentHeight, style, not
            // in the order the locals were read.
            kineticSegmentSizes = KineticSegmentSizeValues(topPadding, arcRadius, segmentHeight, style)
            composer.ChannelKtcollect1()
        }
        KineticSegmentSize.MEDIUM -> {
            composer.findIgnoreUnknownProperties(-1824549842)
            val segmentHeight = AppTheme.spacing(composer, AppTheme.STABILITY).small()
            val arcRadius = AppTheme.spacing(composer, AppTheme.STABILITY).medium()
            // MEDIUM differs from SMALL only in topPadding (large instead of small) and label
            // style (medium).
            val topPadding = AppTheme.spacing(composer, AppTheme.STABILITY).large()
            val style = AppTheme.typography(composer, AppTheme.STABILITY).labels().medium()
            kineticSegmentSizes = KineticSegmentSizeValues(topPadding, arcRadius, segmentHeight, style)
            composer.ChannelKtcollect1()
        }
        else -> {
            composer.findIgnoreUnknownProperties(-1824550865)
            composer.ChannelKtcollect1()
            // Any other value closes its branch group and throws before the outer closing calls
            // run.
            throw NoWhenBranchMatchedException()
        }
    }
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.getCertificatePinner()
    }
    composer.ChannelKtcollect1()
    return kineticSegmentSizes
}
