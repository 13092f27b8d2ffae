/*
 * Declares suspend reads of a token, a region, two flags and a country list, plus a non-suspending
 * save of the token and region.
 */
package app

import com.raltabex.dto.PrivacyLocationCountry

interface PrivacyRepository {

    suspend fun getToken(): String

    suspend fun getRegion(): String

    suspend fun isEnabled(): Boolean

    suspend fun isSynced(): Boolean

    suspend fun getCountries(): List<PrivacyLocationCountry>

    fun save(token: String, region: String)
}
