/*
 * Token set that Gson maps to snake_case JSON keys through SerializedName annotations.
 */
package o

import com.google.gson.annotations.SerializedName
import java.util.Date

open class AuthTokens(
    @SerializedName("id_token")
    val idToken: String,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("expires_at")
    val expiresAt: Date,
    @SerializedName("scope")
    val scope: String?,
) {
    /**
     * Mutable and outside the constructor, so it stays null until assigned.
     */
    @SerializedName("recovery_code")
    var recoveryCode: String? = null
}
