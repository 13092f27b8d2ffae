/*
 * Bundles connect, read and write timeouts (defaults 45, 5 and 5 seconds) with a renderer;
 * toString prints each value under labels unlike the property names.
 */
package o

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

data class GestureConfig(
    val connectTimeout: Duration = 45.seconds,
    val readTimeout: Duration = 5.seconds,
    val writeTimeout: Duration = 5.seconds,
    val renderer: WebViewRenderer = WebViewRenderer.defaultRenderer(),
) {
    override fun toString(): String =
        "isGestureInProgress(findIgnoreUnknownProperties=$connectTimeout, accessgetALLcp=$readTimeout, BuiltInFictitiousFunctionClassFactory=$writeTimeout, setIconSize=$renderer)"
}
