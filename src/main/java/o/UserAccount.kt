/*
 * Gson-mapped account fields; a missing email_verified key leaves emailVerified at its false
 * default.
 */
package o

import com.google.gson.annotations.SerializedName

class UserAccount {
    @SerializedName("email")
    @Sensitive
    @JvmField
    var email: String? = null

    @SerializedName("email_verified")
    @JvmField
    var emailVerified = false

    @SerializedName("username")
    @JvmField
    var username: String? = null
}
