/*
 * Sizes a single child to a fixed width-to-height ratio, where width equals height times scale.
 * buildSlot asks chooseSize for a packed candidate size built by the four *Adjusted helpers, fixes
 * the child's constraints to it when one exists, and places the child at the origin through
 * ScaleCallback. The four scale methods answer intrinsic-size queries with the same ratio, handing
 * unbounded Int.MAX_VALUE inputs to the child. scale and reversed are mutable and read on every
 * call.
 */
package o

import kotlin.math.roundToInt

class ScaleStrategy(private var scale: Float, private var reversed: Boolean) : LayoutElement.Node(), LayoutMeasurer {

    override fun buildSlot(position: MeasureContext, view: MeasurableChild, key: Long): MeasureOutcome {

        // A zero packed size means no candidate was found, so the incoming constraints pass
        // through unchanged and the child picks its own size.
        val scaleKey = chooseSize(key)
        val placed = view.measure(
            when {
                !PackedSize.isSame(scaleKey, PackedSize.Companion.zero()) ->
                    DimensionMath.Companion.fixed(PackedSize.width(scaleKey), PackedSize.height(scaleKey))
                else -> key
            }
        )
        // The layout takes the child's measured size rather than the candidate, so it matches even
        // when the constraints were passed through.
        return position.layout(placed.width(), placed.height(), callback = ScaleCallback(placed))
    }

    override fun scaleDown(
        view: IntrinsicContext,
        density: IntrinsicChild,
        value: Int
    ): Int {
        // Multiplies by the ratio, e.g. 100 with scale 1.5 rounds to 150; Int.MAX_VALUE means
        // unbounded and is left for the child to answer.
        return when (value != Int.MAX_VALUE) {
            true -> (value * scale).roundToInt()
            else -> density.scaleDown(value)
        }
    }

    override fun scaleDownFallback(
        view: IntrinsicContext,
        density: IntrinsicChild,
        value: Int
    ): Int {
        return when (value != Int.MAX_VALUE) {
            true -> (value * scale).roundToInt()
            else -> density.scaleDownFallback(value)
        }
    }

    override fun scaleUp(
        view: IntrinsicContext,
        density: IntrinsicChild,
        value: Int
    ): Int {
        // Inverse of scaleDown: 150 with scale 1.5 gives 100.
        return when (value != Int.MAX_VALUE) {
            true -> (value / scale).roundToInt()
            else -> density.scaleUp(value)
        }
    }

    override fun scaleUpFallback(
        view: IntrinsicContext,
        density: IntrinsicChild,
        value: Int
    ): Int {
        return when (value != Int.MAX_VALUE) {
            true -> (value / scale).roundToInt()
            else -> density.scaleUpFallback(value)
        }
    }

    // Tries the candidates that respect the bounds first, then the unbounded ones; the order depends on reversed
    private fun chooseSize(key: Long): Long {
        // Within each pass a zero result moves on to the next helper, and the first non-zero one
        // wins. E.g. bounds up to 300x100 with scale 2: the max-width candidate 300x150 is
        // rejected by fits, then the max-height candidate 200x100 is returned. With reversed set,
        // max-height is tried before max-width and min-height before min-width.
        when (reversed) {
            false -> {
                purchaseAdjusted(key).also { if (!PackedSize.isSame(it, PackedSize.Companion.zero())) return it }
                channelAdjusted(key).also { if (!PackedSize.isSame(it, PackedSize.Companion.zero())) return it }
                certificateAdjusted(key).also { if (!PackedSize.isSame(it, PackedSize.Companion.zero())) return it }
                overwriteAdjusted(key).also { if (!PackedSize.isSame(it, PackedSize.Companion.zero())) return it }
                purchaseAdjusted(key, containedInBounds = false).also { if (!PackedSize.isSame(it, PackedSize.Companion.zero())) return it }
                channelAdjusted(key, containedInBounds = false).also { if (!PackedSize.isSame(it, PackedSize.Companion.zero())) return it }
                certificateAdjusted(key, containedInBounds = false).also { if (!PackedSize.isSame(it, PackedSize.Companion.zero())) return it }
                overwriteAdjusted(key, containedInBounds = false).also { if (!PackedSize.isSame(it, PackedSize.Companion.zero())) return it }
            }
            else -> {
                channelAdjusted(key).also { if (!PackedSize.isSame(it, PackedSize.Companion.zero())) return it }
                purchaseAdjusted(key).also { if (!PackedSize.isSame(it, PackedSize.Companion.zero())) return it }
                overwriteAdjusted(key).also { if (!PackedSize.isSame(it, PackedSize.Companion.zero())) return it }
                certificateAdjusted(key).also { if (!PackedSize.isSame(it, PackedSize.Companion.zero())) return it }
                channelAdjusted(key, containedInBounds = false).also { if (!PackedSize.isSame(it, PackedSize.Companion.zero())) return it }
                purchaseAdjusted(key, containedInBounds = false).also { if (!PackedSize.isSame(it, PackedSize.Companion.zero())) return it }
                overwriteAdjusted(key, containedInBounds = false).also { if (!PackedSize.isSame(it, PackedSize.Companion.zero())) return it }
                certificateAdjusted(key, containedInBounds = false).also { if (!PackedSize.isSame(it, PackedSize.Companion.zero())) return it }
            }
        }
        return PackedSize.Companion.zero()
    }

    // Takes the largest allowed width and derives the height from the ratio
    private fun purchaseAdjusted(key: Long, containedInBounds: Boolean = true): Long {
        val purchaseDimension = DimensionMath.maxWidth(key)
        // An unbounded width gives no candidate, since no finite height can be derived from it.
        if (purchaseDimension == Int.MAX_VALUE) return PackedSize.Companion.zero()

        val scaledPurchase = (purchaseDimension / scale).roundToInt()
        // Rejects widths that round to a zero or negative height, e.g. 1 with scale 4 gives 0.25,
        // which rounds to 0.
        if (scaledPurchase <= 0) return PackedSize.Companion.zero()

        val test = SizeFactory.pack(purchaseDimension, scaledPurchase)
        // Unbounded passes return the candidate even if it breaks the constraints.
        if (!containedInBounds) return test

        return when (SizeSpec.fits(key, test)) {
            true -> test
            else -> PackedSize.Companion.zero()
        }
    }

    /**
     * Mirror of purchaseAdjusted starting from the largest allowed height: width is height times
     * scale.
     */
    private fun channelAdjusted(key: Long, containedInBounds: Boolean = true): Long {
        val channelDimension = DimensionMath.maxHeight(key)
        if (channelDimension == Int.MAX_VALUE) return PackedSize.Companion.zero()

        val scaledChannel = (channelDimension * scale).roundToInt()
        if (scaledChannel <= 0) return PackedSize.Companion.zero()

        val test = SizeFactory.pack(scaledChannel, channelDimension)
        if (!containedInBounds) return test

        return when (SizeSpec.fits(key, test)) {
            true -> test
            else -> PackedSize.Companion.zero()
        }
    }

    /**
     * Starts from the smallest allowed width; a zero minimum yields a zero height and so no
     * candidate.
     */
    private fun certificateAdjusted(key: Long, containedInBounds: Boolean = true): Long {
        val certificateDimension = DimensionMath.minWidth(key)
        val scaledCertificate = (certificateDimension / scale).roundToInt()
        if (scaledCertificate <= 0) return PackedSize.Companion.zero()

        val test = SizeFactory.pack(certificateDimension, scaledCertificate)
        if (!containedInBounds) return test

        return when (SizeSpec.fits(key, test)) {
            true -> test
            else -> PackedSize.Companion.zero()
        }
    }

    /**
     * Starts from the smallest allowed height and widens it by scale; a zero minimum gives no
     * candidate.
     */
    private fun overwriteAdjusted(key: Long, containedInBounds: Boolean = true): Long {
        val overwriterDimension = DimensionMath.minHeight(key)
        val scaledOverwriter = (overwriterDimension * scale).roundToInt()
        if (scaledOverwriter <= 0) return PackedSize.Companion.zero()

        val test = SizeFactory.pack(scaledOverwriter, overwriterDimension)
        if (!containedInBounds) return test

        return when (SizeSpec.fits(key, test)) {
            true -> test
            else -> PackedSize.Companion.zero()
        }
    }

    /**
     * Only assigns; the new order is used from the next chooseSize call, and nothing here requests
     * a new measurement.
     */
    fun updateReversed(reversed: Boolean) {
        this.reversed = reversed
    }

    fun updateScale(scale: Float) {
        this.scale = scale
    }
}
