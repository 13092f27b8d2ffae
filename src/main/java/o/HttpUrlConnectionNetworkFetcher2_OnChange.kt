/*
 * Boolean callback whose invoke passes each value to handle, which has an empty body.
 */
package o

class HttpUrlConnectionNetworkFetcher2_OnChange : (Boolean) -> Unit {

	override operator fun invoke(newValue: Boolean) {
           handle(newValue)
	}

	fun handle(newValue: Boolean) {
	}

	companion object {

		val instance = HttpUrlConnectionNetworkFetcher2_OnChange()
	}
}
