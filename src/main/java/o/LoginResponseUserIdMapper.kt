/*
 * Extracts the user id from a LoginResponse as a function value; invoke delegates to getUserId,
 * and each call also rewrites the counterA and counterB fields held by the object.
 */
package o

import com.raltabex.dto.auth.LoginResponse

internal object LoginResponseUserIdMapper : (LoginResponse) -> String {
    private var counterA = 0
    private var counterB = 1

    init {
        val i = counterA + 23
        counterB = i % 128
        val i2 = i % 2
    }

    override fun invoke(loginResponse: LoginResponse): String {
        val i = 2 % 2
        val i2 = counterB + 69
        counterA = i2 % 128
        val i3 = i2 % 2
        val userId = getUserId(loginResponse)
        val i4 = counterB + 105
        counterA = i4 % 128
        val i5 = i4 % 2
        return userId
    }

    fun getUserId(loginResponse: LoginResponse): String {
        val i = 2 % 2
        val i2 = counterB + 91
        counterA = i2 % 128
        val i3 = i2 % 2
        // The !! throws NullPointerException when userId is null instead of returning null.
        val userId = loginResponse.userId!!
        val i4 = counterA + 123
        counterB = i4 % 128
        val i5 = i4 % 2
        return userId
    }
}
