/*
 * Holds a token payload that Gson fills by mapping snake_case JSON keys onto nullable fields; any
 * key absent from the JSON stays null. Equality and hashing cover all six fields.
 */
package o

import com.google.gson.annotations.SerializedName
import java.util.Date

class TokenResponse {

    @JvmField
    @SerializedName("id_token")
    var idToken: String? = null

    @JvmField
    @SerializedName("access_token")
    var accessToken: String? = null

    @JvmField
    @SerializedName("token_type")
    var tokenType: String? = null

    @JvmField
    @SerializedName("refresh_token")
    var refreshToken: String? = null

    /**
     * Gson must read this key as a Date, so the JSON value has to match the date handling Gson is
     * configured with.
     */
    @JvmField
    @SerializedName("expires_at")
    var expiresAt: Date? = null

    @JvmField
    @SerializedName("scope")
    var scope: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenResponse) return false

        // Fields are compared with ==, which in Kotlin is a null-safe equals call.
        if (idToken != other.idToken) return false
        if (accessToken != other.accessToken) return false
        if (tokenType != other.tokenType) return false
        if (refreshToken != other.refreshToken) return false
        if (expiresAt != other.expiresAt) return false
        if (scope != other.scope) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, consistent with equals treating two nulls as equal.
        var result = idToken?.hashCode() ?: 0
        result = 31 * result + (accessToken?.hashCode() ?: 0)
        result = 31 * result + (tokenType?.hashCode() ?: 0)
        result = 31 * result + (refreshToken?.hashCode() ?: 0)
        result = 31 * result + (expiresAt?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "stopScrollersInternal(cancelAll=$idToken, values=$accessToken, INotificationSideChannel\$Stub=$tokenType, cancel=$refreshToken, valueOf=$expiresAt, INotificationSideChannel=$scope)"
}
