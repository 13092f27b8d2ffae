/*
 * Parses strings into android.net.Uri; parseOrDefault passes a null input or any Throwable from
 * parsing to the caller's fallback instead of throwing.
 */
package common

import android.net.Uri
import javax.inject.Inject as InjectableConstructor

class UriParser @InjectableConstructor
constructor() {

    companion object {
        private var callCounter = 1
        private var stateCounter = 0
    }

    fun parse(uriString: String): Uri {
        stateCounter = (callCounter + 99) % 128
        val uri: Uri = Uri.parse(uriString)
        // callCounter starts odd and is only reassigned as callCounter+17+87 modulo 128, an even
        // step, so this sum stays even and the guard passes.
        val next = callCounter + 17
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return uri
    }

    fun parseOrDefault(input: String?, fallback: (Throwable) -> Uri): Uri {
        stateCounter = (callCounter + 37) % 128
        if (input == null) {
            return fallback(NullPointerException("Input uri was null."))
        }

        val uri = try {
            parse(input)
        } catch (e: Throwable) {
            return fallback(e)
        }
        callCounter = (stateCounter + 87) % 128
        return uri
    }
}
