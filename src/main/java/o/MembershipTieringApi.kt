/*
 * Declares a Retrofit endpoint that fetches membership tiering info with a suspending GET call.
 */
package o

import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse
import retrofit2.http.GET

interface MembershipTieringApi {

    @GET("/api/membership/tiering_info")
    suspend fun getTieringInfo(): TieringInfoResponse

    companion object
}
