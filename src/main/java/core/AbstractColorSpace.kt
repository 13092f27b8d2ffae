/*
 * Models a named color space: subclasses supply forward and inverse value transforms and
 * per-component ranges, and the base class validates the name and id and sizes arrays from the
 * model behind accessKey. The base class also derives equality, hashing and text from name, id and
 * model. Three-float helpers wrap their values into arrays before calling the abstract transforms,
 * and packedTransform and packInverse turn the results into one long.
 */
package core

sealed class AbstractColorSpace private constructor(
    val name: String,
    val accessKey: Long,
    val id: Int
) {
    fun componentCount(): Int = ColorModels.componentCount(accessKey)

    /**
     * Rejects an empty name and any id outside -1..63, so every constructed instance satisfies
     * both rules.
     */
    init {
        require(name.isNotEmpty()) {
            "The name of a color space cannot be null and must contain at least 1 character"
        }

        require(!(id < -1 || id > 63)) {
            "The id must be between -1 and 63"
        }
    }
    open fun isDefault(): Boolean = false

    abstract fun transformValues(p0: FloatArray): FloatArray
    abstract fun minValue(p0: Int): Float
    abstract fun maxValue(p0: Int): Float

    abstract fun inverseTransformValues(p0: FloatArray): FloatArray
    fun transform(p0: Float, p1: Float, p2: Float): FloatArray = transformValues(floatArrayOf(p0, p1, p2))

    // Packs the first two transformed components into one long.
    open fun packedTransform(p0: Float, p1: Float, p2: Float): Long {
        val p = this.transform(p0, p1, p2)
        // Raw bits of component 0 fill the high 32 bits; component 1's bits are masked so that a
        // negative int, such as 0x80000000 for -0.0f, does not sign-extend over the high half.
        return java.lang.Float.floatToRawIntBits(p[0]).toLong() shl 32 or
                (java.lang.Float.floatToRawIntBits(p[1]).toLong() and 0xffffffffL)
    }
    open fun thirdTransformed(p0: Float, p1: Float, p2: Float) = transform(p0, p1, p2)[2]

    open fun packInverse(p0: Float, p1: Float, p2: Float, p3: Float, p4: AbstractColorSpace): Long {
        val p = this.inverseTransform(p0, p1, p2)
        return ColorPacking.pack(p[0], p[1], p[2], p3, p4)
    }
    fun inverseTransform(p0: Float, p1: Float, p2: Float): FloatArray {
        // The writes below need a componentCount of at least 3; any components past the third stay
        // 0.
        var z = FloatArray(componentCount())
        z[0] = p0
        z[1] = p1
        z[2] = p2
        return inverseTransformValues(z)
    }
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(name)
        sb.append(id)
        sb.append(", model=")
        sb.append(ColorModels.describe(accessKey))
        sb.append(')')
        return sb.toString()
    }

    override fun equals(p0: Any?): Boolean {
        if (this === p0) {
            return true
        }
        // Only instances of the exact same runtime class can be equal; ids are compared first,
        // then name and model.
        if (p0 == null || this::class.java != p0::class.java) {
            return false
        }
        val id = p0 as AbstractColorSpace
        return if (this.id != id.id) false else name == id.name && ColorModels.areEqual(accessKey, id.accessKey)
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        val accessKey = accessKey
        return (((result * 31) + ColorModels.hash(accessKey)) * 31) + id
    }

    companion object
}
