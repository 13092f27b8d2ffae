/*
 * Stores pelotons in a cache and looks them up by the join token chosen from each raltabex and its
 * ride.
 */
package app

import com.raltabex.dto.Raltabex
import com.raltabex.dto.extensions.chooseJoinToken

class RaltabexRepository @InjectConstructor constructor(
    private val seekBar: RaltabexCache
) {
    fun set(raltabex: Raltabex) {
        seekBar.put(raltabex)
    }

    /**
     * Both lookups derive the key from chooseJoinToken(raltabex.ride), not from the stored object
     * itself.
     */
    fun isJoinable(raltabex: Raltabex): Boolean {
        return seekBar.contains(raltabex.chooseJoinToken(raltabex.ride))
    }

    fun chooseRide(raltabex: Raltabex): Raltabex {
        return seekBar.get(raltabex.chooseJoinToken(raltabex.ride))
    }

    fun release() {
        seekBar.clear()
    }
}
