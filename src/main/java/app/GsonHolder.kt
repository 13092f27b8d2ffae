/*
 * Holds one shared Gson instance with the library's deserializers for user profiles, credentials
 * and JWKS key maps, plus a fixed millisecond ISO-style date pattern.
 */
package app

import com.auth0.android.request.internal.CredentialsDeserializer
import com.auth0.android.request.internal.JsonRequiredTypeAdapterFactory
import com.auth0.android.request.internal.JwksDeserializer
import com.auth0.android.request.internal.UserProfileDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.security.PublicKey
import java.text.SimpleDateFormat
import java.util.Locale

internal object GsonHolder {
    /**
     * Only the exact Map<String, PublicKey> type from the type token uses the JWKS deserializer,
     * and the 'Z' in the date pattern is matched as a literal character.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(JsonRequiredTypeAdapterFactory())
        .registerTypeAdapter(UserProfileResult::class.java, UserProfileDeserializer())
        .registerTypeAdapter(CredentialsResult::class.java, CredentialsDeserializer())
        .registerTypeAdapter(
            TypeToken.getParameterized(Map::class.java, String::class.java, PublicKey::class.java).type,
            JwksDeserializer(),
        )
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        .create()
    /**
     * Uses the same pattern as Gson's date format, with Locale.US so parsing does not depend on
     * the device locale.
     */
    private var dateFormat: SimpleDateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        Locale.US,
    )
}
