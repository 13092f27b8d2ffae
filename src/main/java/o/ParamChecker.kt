package o

import javax.inject.Inject

/**
 * The start step's check (NoParamsStepHandler): the empty start step carries nothing to fill in,
 * so it is never complete by itself, and the block given to [withCheck] runs while it is not.
 */
class ParamChecker @Inject constructor() {

    suspend fun checkParams(): Boolean = false

    suspend fun withCheck(block: suspend () -> Unit) {
        if (!checkParams()) {
            block()
        }
    }
}
