/*
 * Supplies a factory that, for a target color space, builds a two-way converter between packed
 * colors and four-float vectors, passing through a shared working space both ways.
 */
@file:JvmName("ToEmptyObjectSerializer")

package o

// For a target color space, builds a converter between packed colors and four-component vectors.
private val factory: (OnDemandAllocatingPoolKt) -> BidirectionalConverter<PackedColor, UnsafeUtilAndroid64MemoryAccessor> =
    { colorSpace ->
        Group.converterOf(
            { color: PackedColor ->
                val converted = color.convert(LazyFieldLazyIterator.workingSpace)
                val red = converted.red
                val green = converted.green
                val blue = converted.blue
                val alpha = converted.alpha
                // The reverse lambda reads v2, v3, v4 first and v1 last, clamping v2 and v1 to
                // 0..1 and v3, v4 to -0.5..0.5, so 0.8 in v3 becomes 0.5.
                UnsafeUtilAndroid64MemoryAccessor(alpha, red, green, blue)
            },
            { vector: UnsafeUtilAndroid64MemoryAccessor ->
                packedColor(
                    vector.v2.coerceIn(0.0f, 1.0f),
                    vector.v3.coerceIn(-0.5f, 0.5f),
                    vector.v4.coerceIn(-0.5f, 0.5f),
                    vector.v1.coerceIn(0.0f, 1.0f),
                    LazyFieldLazyIterator.workingSpace,
                ).convert(colorSpace)
            },
        )
    }

/**
 * Ignores its argument and returns the one shared factory.
 */
fun select(companion: PackedColor.Companion): (OnDemandAllocatingPoolKt) -> BidirectionalConverter<PackedColor, UnsafeUtilAndroid64MemoryAccessor> {
    return factory
}
