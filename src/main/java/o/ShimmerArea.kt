/*
 * Computes the geometry for a shimmer effect. This includes the area it covers, a pivot point, and
 * how far it must travel at a given rotation. The rotation is folded into 0..90 degrees and stored
 * in radians once at construction. Each bounds setter ignores unchanged values and otherwise calls
 * updateBounds. updateBounds picks custom bounds over view bounds, and recomputes the travel
 * distance only when the shimmer size changes.
 */
package o

class ShimmerArea(outerRadius: Float, rotation: Float) {
    private var customBounds: copyInto_FUQE5sAdefault? = null
    var translationDistance: Float = 0f
        private set
    private val outerRadius: Float = outerRadius
    private val rotationRadians: Float = degreesToRadians(normalizeRotation(rotation))
    private var shimmerSize: Long = TilesetDescriptorOptions1.setIconSize.ProtoBufTypeBuilder()
    var pivotPoint: Long = setJwtLocations.accessgetALLcp.ProtoBufTypeBuilder()
        private set
    var shimmerBounds: copyInto_FUQE5sAdefault = copyInto_FUQE5sAdefault.setIconSize.BuiltInFictitiousFunctionClassFactory()
        private set
    var viewBounds: copyInto_FUQE5sAdefault = copyInto_FUQE5sAdefault.setIconSize.BuiltInFictitiousFunctionClassFactory()
        private set

    // Rotation in degrees, must be a positive number; folded into the range 0..90
    private fun normalizeRotation(rotation: Float): Float {
        if (rotation < 0) {
            throw java.lang.IllegalArgumentException("The shimmer's rotation must be a positive number")
        }
        // Examples: rotation 30 gives 30; 120 gives 120 % 180 = 30, then -|30 - 90| + 90 = 60; 200
        // gives 20. Rotations 30 and 150 therefore both become 30.
        return -Math.abs(rotation % 180 - 90) + 90
    }

    private fun degreesToRadians(degrees: Float): Float {
        // For example, 90 degrees becomes 90 / 180 * π ≈ 1.571 radians.
        return degrees / 180 * Math.PI.toFloat()
    }

    private fun updateTranslationDistance() {
        val shimmerCenterX = TilesetDescriptorOptions1.setIconSize(shimmerSize) / 2
        val shimmerCenterY = TilesetDescriptorOptions1.findIgnoreUnknownProperties(shimmerSize) / 2

        // Half the diagonal of the shimmer area
        val radius = kotlin.math.sqrt(Math.pow(shimmerCenterX.toDouble(), 2.toDouble()).toFloat() + Math.pow(shimmerCenterY.toDouble(), 2.toDouble()).toFloat())
        // acos(shimmerCenterX / radius) is the angle of the half-diagonal. Its cosine after
        // subtracting the rotation is the diagonal's extent along the rotated direction. Example:
        // a 100×100 area gives centre 50, 50 and radius ≈ 70.71. The angle is π/4, and at rotation
        // 0 the distance is 0.7071 × 70.71 × 2 + outerRadius = 100 + outerRadius.
        val cosAngle = Math.cos((Math.acos((shimmerCenterX / radius).toDouble()).toFloat() - this.rotationRadians).toDouble())
        translationDistance = cosAngle.toFloat() * radius * 2 + this.outerRadius
    }

    fun updateViewBounds(value: copyInto_FUQE5sAdefault) {
        // An equal value returns early, so repeated layout passes with the same bounds trigger no
        // recomputation.
        if (value == viewBounds) return
        viewBounds = value
        updateBounds()
    }

    /**
     * Passing null clears the custom bounds, so updateBounds falls back to viewBounds.
     */
    fun updateCustomBounds(value: copyInto_FUQE5sAdefault?) {
        if (customBounds == value) return
        customBounds = value
        updateBounds()
    }

    private fun updateBounds() {
        // While viewBounds.registerStringToReplace() is true, shimmerBounds, pivotPoint and
        // translationDistance keep their previous values.
        if (viewBounds.registerStringToReplace()) return
        shimmerBounds = customBounds ?: viewBounds

        pivotPoint = setJwtLocations.BuiltInFictitiousFunctionClassFactory(setJwtLocations.updateHead(viewBounds.OverwritingInputMerger()), shimmerBounds.setIconSize())
        val newSize = shimmerBounds.getCertificatePinner()
        // translationDistance depends only on size, outerRadius and rotation, so it is recomputed
        // only when the size differs.
        if (!TilesetDescriptorOptions1.findIgnoreUnknownProperties(shimmerSize, newSize)) {
            shimmerSize = newSize
            updateTranslationDistance()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ShimmerArea

        // Bounds, size and pivot are ignored, so two shimmers with the same outerRadius and
        // normalised rotation are equal, for example rotations 30 and 150. hashCode uses the same
        // two fields to stay consistent.
        return this.outerRadius == other.outerRadius &&
                this.rotationRadians == other.rotationRadians
    }

    override fun hashCode(): Int {
        var result = this.outerRadius.hashCode()
        result = 31 * result + this.rotationRadians.hashCode()
        return result
    }
}
