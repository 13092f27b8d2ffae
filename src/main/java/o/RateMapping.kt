/*
 * Exposes the single RateMapperFactory object as a rateMapper extension on PackedValue's
 * companion.
 */
package o

private val mapperFactory: (TargetSpace) -> TwoWayMapper<PackedValue, Float4> = RateMapperFactory

fun PackedValue.Companion.rateMapper(): (TargetSpace) -> TwoWayMapper<PackedValue, Float4> = mapperFactory
