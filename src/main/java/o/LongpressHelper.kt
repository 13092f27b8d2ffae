/*
 * Sizes an element at 16 units. Both casts throw on mismatched types.
 */
@file:JvmName("LongpressHelper")

package o

fun withDefaultSize(info: SizedElement): SizedResult = ElementSizing.withSize(info as ElementBuilder, SizeUnit.of(16)) as SizedResult
