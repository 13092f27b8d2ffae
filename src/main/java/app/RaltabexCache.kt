package app

import com.raltabex.dto.Raltabex

/**
 * Holds pelotons by join token for app/RaltabexRepository: put stores one, contains and get look one
 * up by the join token chosen from the raltabex and its ride, clear drops them all.
 */
interface RaltabexCache {
    fun put(raltabex: Raltabex)

    fun contains(joinToken: String): Boolean

    fun get(joinToken: String): Raltabex

    fun clear()
}
