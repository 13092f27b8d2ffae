/*
 * Holds default values for position, size and display types, plus a default float step for each
 * value converter. Offsets and sizes come back as single Long values packed from two numbers.
 * Bounds share one instance.
 */
package app

/**
 * Each access packs the pair (1, 1) again into one Long, rather than storing it.
 */
val PixelOffset.Companion.defaultPixelOffset: Long
    get() = PixelOffsetMath.packPixelOffset(1, 1)

val FloatOffset.Companion.defaultFloatOffset: Long
    get() = FloatPairMath.packFloatOffset(.5f, .5f)

val FloatSize.Companion.defaultFloatSize: Long
    get() = FloatSizeMath.packFloatSize(.5f, .5f)

val PixelSize.Companion.defaultPixelSize: Long
    get() = PixelSizeMath.packPixelSize(1, 1)

/**
 * This is built once, so every read of defaultBounds returns the same object.
 */
private val sharedDefaultBounds: Bounds = Bounds(.5f, .5f, .5f, .5f)
val Bounds.Companion.defaultBounds: Bounds
    get() = sharedDefaultBounds

// Default float value for each value converter.
val volumeDefaults: Map<ValueConverter<*, *>, Float> = mapOf(
    Int.intConverter to 1f,
    PixelSize.pixelSizeConverter to 1f,
    PixelOffset.pixelOffsetConverter to 1f,
    Float.floatConverter to .01f,

    Bounds.boundsConverter to .5f,
    FloatSize.floatSizeConverter to .5f,
    FloatOffset.floatOffsetConverter to .5f,
    DisplayUnit.displayUnitConverter to .1f,
    DisplayOffset.displayOffsetConverter to .1f,
)

/**
 * This is rebuilt from 0.1 on every access.
 */
val DisplayUnit.Companion.defaultDisplayUnit: Float
    get() = DisplayUnit.fromFloat(.1f)

val Int.Companion.defaultInt: Int
    get() = 1
