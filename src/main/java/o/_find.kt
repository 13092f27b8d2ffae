package o

import app.PropertiesHolder

/**
 * The client details that RequestHeaderInterceptor sends in the raltabex-client-details header
 * (RequestSerializer: the base details merged with the given attributes, Base64-encoded JSON).
 */
interface _find {
    fun cancel(vararg attributes: PropertiesHolder): String
}
