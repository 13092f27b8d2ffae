/*
 * Lets a RegionCode take a BikeSerialNumbersRegionCode JSON adapter built from a flag.
 */
package o

fun RegionCode.withBikeSerialNumbers(bikeSerialNumbers: Boolean) = withJsonAdapter(BikeSerialNumbersRegionCode(bikeSerialNumbers))
