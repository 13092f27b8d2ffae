/*
 * Collects token request parameters in a private mutable copy and hands out a read-only copy from
 * build.
 */
package o

class TokenRequestBuilder private constructor(
    params: Map<String, String>
) {
    private val params: MutableMap<String, String> = params.toMutableMap()

    companion object {
        @JvmStatic
        fun of(params: Map<String, String> = linkedMapOf()) = TokenRequestBuilder(params)
    }

    fun setClientId(clientId: String) = put("client_id", clientId)
    fun setGrantType(grantType: String) = put("grant_type", grantType)

    fun put(key: String, value: String?): TokenRequestBuilder {
        // A null value removes any earlier entry for the key rather than storing it.
        value ?: return this.apply { params.remove(key) }
        return this.apply { params[key] = value }
    }

    fun build(): Map<String, String> {
        return params.toMap()
    }
}
