/*
 * Maps any two Booleans to FixedFraction(0.5f) and ignores both arguments; the companion holds a
 * reusable instance.
 */
package o

class HttpUrlConnectionNetworkFetcher2_3 : Function2<Boolean, Boolean, FractionConfig> {

	override operator fun invoke(isClipped: Boolean, isExposedInContainer: Boolean): FractionConfig {
		return FixedFraction(0.5f)
	}

	companion object {

		val instance = HttpUrlConnectionNetworkFetcher2_3()
	}
}
