/*
 * A sealed request type that is either a Payload carrying a token, a flag and a count, or the
 * stateless Default object.
 */
package app

sealed class ClientTokenRequest {
    data class Payload(
        val token: String,
        val flag: Boolean,
        val count: Int
    ) : ClientTokenRequest() {
        override fun toString(): String =
            "accessgetALLcp(setIconSize=$token, accessgetALLcp=$flag, findIgnoreUnknownProperties=$count)"
    }

    object Default : ClientTokenRequest()
}
