package o

/** Creates the two-way mapping between [PackedValue] and [Float4] for a given target space. */
internal object RateMapperFactory : (TargetSpace) -> TwoWayMapper<PackedValue, Float4> {
    override operator fun invoke(align: TargetSpace): TwoWayMapper<PackedValue, Float4> =
        twoWayMapper(LongToRateMapper) { vector ->
            packValue(
                vector.v2.coerceIn(0f, 1f),
                vector.v3.coerceIn(-0.5f, 0.5f),
                vector.v4.coerceIn(-0.5f, 0.5f),
                vector.v1.coerceIn(0f, 1f),
                Layer.workingSpace()
            ).convert(align)
        }
}
