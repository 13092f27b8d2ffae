package o

import com.raltabex.dto.RaltabexUser

/**
 * Gives the signed-in account (FacebookUserController): null while no one is signed in.
 */
interface CurrentAuthUser {
    fun currentUser(): RaltabexUser?
}
