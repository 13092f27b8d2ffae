/*
 * A Gson-mapped, serializable record of a linked social account: user id, provider, profile data,
 * access token and secret, connection, and a social flag. SerializedName sets each JSON key, and
 * fields missing from the JSON keep their defaults.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SocialAccount : Serializable {
    @SerializedName("user_id")
    @shouldAbsorb
    @JvmField
    var userId: String? = null

    @SerializedName("provider")
    @shouldAbsorb
    @JvmField
    var provider: String? = null

    /**
     * Gson fills this private field by reflection, like the public ones.
     */
    @SerializedName("profileData")
    private var profileData: Map<String, Any>? = null

    @SerializedName("access_token")
    @JvmField
    var accessToken: String? = null

    @SerializedName("access_token_secret")
    @JvmField
    var accessTokenSecret: String? = null

    @SerializedName("connection")
    @shouldAbsorb
    @JvmField
    var connection: String? = null

    @SerializedName("isSocial")
    @JvmField
    var isSocial: Boolean = false
}
