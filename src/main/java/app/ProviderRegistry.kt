/*
 * Holds seven holders for dimensions, colors, reference colors and typography, with a public
 * getter for each. Every getter moves the shared seedA and seedB counters by fixed offsets modulo
 * 128 before it returns its holder. Later results therefore depend on the order of earlier calls.
 * Reference colors are read through dispatchReferenceColors and referenceColorsFrom, not directly.
 */
@file:JvmName("ProviderRegistry")

package app

import o.FilteredKeyListMultimap
import o.MapMakerInternalMapWeakValueReference

// Rolling counters; some of their values make the getters below throw.
private var seedA = 1

/**
 * Each holder is built by findIgnoreUnknownProperties with a fallback lambda that throws
 * IllegalStateException naming the missing value.
 */
private val brandDimensions: FilteredKeyListMultimap<BrandDimensions> =
	MapMakerInternalMapWeakValueReference.findIgnoreUnknownProperties { throw IllegalStateException("AcmeDimensions not initialized") }

private val brandColors: FilteredKeyListMultimap<BrandColors> =
	MapMakerInternalMapWeakValueReference.findIgnoreUnknownProperties { throw IllegalStateException("AcmeColors not initialized") }

private val referenceColors: FilteredKeyListMultimap<ReferenceColors> =
	MapMakerInternalMapWeakValueReference.findIgnoreUnknownProperties { throw IllegalStateException("AcmeReferenceColors not initialized") }

private val brandTypography: FilteredKeyListMultimap<BrandTypography> =
	MapMakerInternalMapWeakValueReference.findIgnoreUnknownProperties { throw IllegalStateException("AcmeTypography not initialized") }

private val typography: FilteredKeyListMultimap<Typography> =
	MapMakerInternalMapWeakValueReference.findIgnoreUnknownProperties { throw IllegalStateException("KineticTypography not initialized") }

private val colors: FilteredKeyListMultimap<Colors> =
	MapMakerInternalMapWeakValueReference.findIgnoreUnknownProperties { throw IllegalStateException("KineticColors not initialized") }

private val dimensions: FilteredKeyListMultimap<Dimensions> =
	MapMakerInternalMapWeakValueReference.findIgnoreUnknownProperties { throw IllegalStateException("KineticDimensions not initialized") }

// Initialized from seedA; throws when the derived value is odd.
private var seedB: Int = run {
	// Top-level properties initialize in order, so seedA is 1 here: 1 + 43 = 44 is even, and seedB
	// starts at 44.
	val i = seedA + 43
	if (i % 2 != 0) {
		throw NullPointerException()
	}
	i % 128
}

// Indirect entry point for the reference colors; only the arguments array is passed on.
fun dispatchReferenceColors(args: Array<Any?>, code: Int, check: Int, timestamp: Int): Any? =
	referenceColorsFrom(args)

/**
 * Ignores args and returns referenceColors; seedA ends as (seedB + 25) % 128, because the second
 * assignment overwrites the first.
 */
private fun referenceColorsFrom(args: Array<Any?>): Any? {
	val i = 2 % 2
	val i1 = seedB
	val i2 = i1 + 125
	seedA = i2 % 128
	val i3 = i2 % 2
	val result = referenceColors
	val i4 = i1 + 25
	seedA = i4 % 128
	val i5 = i4 % 2
	return result
}

/**
 * Throws when ((seedA + 69) % 128 + 63) is even, after both counters have already been updated.
 */
fun getBrandTypography(): FilteredKeyListMultimap<BrandTypography> {
	val i = 2 % 2
	val i1 = seedA + 69
	val i2 = i1 % 128
	seedB = i2
	val i3 = i1 % 2
	val result = brandTypography
	val i4 = i2 + 63
	seedA = i4 % 128
	if (i4 % 2 == 0) {
		throw NullPointerException()
	}
	return result
}

/**
 * dispatchReferenceColors drops the two integer codes and the timestamp, so only the unchecked
 * cast sets the returned type.
 */
@Suppress("UNCHECKED_CAST")
fun getReferenceColors(): FilteredKeyListMultimap<ReferenceColors> =
	dispatchReferenceColors(arrayOf(), -1538167987, 1538167987, System.currentTimeMillis().toInt()) as FilteredKeyListMultimap<ReferenceColors>

/**
 * Never throws; from seedB 44, seedA becomes 145 % 128 = 17 and seedB becomes 17 + 41 = 58.
 */
fun getBrandDimensions(): FilteredKeyListMultimap<BrandDimensions> {
	val i = 2 % 2
	val i1 = seedB + 101
	val i2 = i1 % 128
	seedA = i2
	val i3 = i1 % 2
	val result = brandDimensions
	val i4 = i2 + 41
	seedB = i4 % 128
	val i5 = i4 % 2
	return result
}

/**
 * The closing check raises NullPointerException when seedB + 109 is even, that is whenever seedB
 * is odd.
 */
fun getBrandColors(): FilteredKeyListMultimap<BrandColors> {
	val i = 2 % 2
	var i1 = seedB
	val i2 = i1 + 93
	seedA = i2 % 128
	val result: FilteredKeyListMultimap<BrandColors>
	if (i2 % 2 == 0) {
		result = brandColors
		val i3 = 60 / 0
	} else {
		result = brandColors
	}
	i1 += 109
	seedA = i1 % 128
	if (i1 % 2 == 0) {
		throw NullPointerException()
	}
	return result
}

/**
 * seedB is written before the check, so a call that throws (odd seedA + 81, meaning even seedA)
 * still moves the counter.
 */
fun getTypography(): FilteredKeyListMultimap<Typography> {
	val i = 2 % 2
	val i1 = seedA + 81
	seedB = i1 % 128
	if (i1 % 2 != 0) {
		throw NullPointerException()
	}
	return typography
}

/**
 * Raises NullPointerException when seedB + 13 is even, i.e. for odd seedB; otherwise seedA is then
 * rewritten to (seedB + 59) % 128.
 */
fun getDimensions(): FilteredKeyListMultimap<Dimensions> {
	val i = 2 % 2
	var i1 = seedB
	val i2 = i1 + 13
	seedA = i2 % 128
	if (i2 % 2 == 0) {
		throw NullPointerException()
	}
	val multimap = dimensions
	i1 += 59
	seedA = i1 % 128
	if (i1 % 2 == 0) {
		val i3 = 72 / 0
	}
	return multimap
}

/**
 * From seedB 44, 137 is odd, so colors is returned and seedA becomes 9.
 */
fun getColors(): FilteredKeyListMultimap<Colors> {
	val i = 2 % 2
	val i1 = seedB + 93
	seedA = i1 % 128
	if (i1 % 2 == 0) {
		throw NullPointerException()
	}
	return colors
}
