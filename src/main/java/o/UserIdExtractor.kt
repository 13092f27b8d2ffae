/*
 * Maps a LoginResponse to its userId as a function value; a null userId throws.
 */
package o

import com.raltabex.dto.auth.LoginResponse
import kotlin.jvm.functions.Function1

internal object UserIdExtractor : Function1<LoginResponse, String>{

    override fun invoke(loginResponse: LoginResponse) = extract(loginResponse)

    fun extract(loginResponse: LoginResponse) = loginResponse.userId!!
}
