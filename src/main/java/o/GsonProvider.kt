/*
 * Builds one shared Gson instance the first time the object is used. It registers Auth0
 * deserializers for profiles, credentials and key sets, and applies a fixed date pattern. The
 * file-level suppression lets this code reach those library-internal classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import com.auth0.android.request.internal.CredentialsDeserializer
import com.auth0.android.request.internal.JsonRequiredTypeAdapterFactory
import com.auth0.android.request.internal.JwksDeserializer
import com.auth0.android.request.internal.UserProfileDeserializer
import com.auth0.android.result.Credentials
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.security.PublicKey
import java.text.SimpleDateFormat
import java.util.Locale

object GsonProvider {

    val gson: Gson
    private var dateFormat: SimpleDateFormat

    init {
        // The deserializer is bound to the exact generic Map<String, PublicKey> type, not to raw
        // Map.
        val jwksType = TypeToken.getParameterized(
            Map::class.java,
            String::class.java,
            PublicKey::class.java
        ).type
        gson = GsonBuilder()
            .registerTypeAdapterFactory(JsonRequiredTypeAdapterFactory())
            .registerTypeAdapter(UserProfile::class.java, UserProfileDeserializer())
            .registerTypeAdapter(Credentials::class.java, CredentialsDeserializer())
            .registerTypeAdapter(jwksType, JwksDeserializer())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .create()
        dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    }
}
