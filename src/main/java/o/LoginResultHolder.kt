/*
 * Holds the latest login result code as a state flow starting at Code.cancel; setCode replaces it,
 * and collectors see the newest value.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LoginResultHolder @Injectable constructor() {
    private val mutableCode = MutableStateFlow<LoginClient.Result.Code>(LoginClient.Result.Code.cancel)
    /**
     * Read-only view so only this holder can change the code.
     */
    val code: StateFlow<LoginClient.Result.Code> = mutableCode

    fun setCode(result: LoginClient.Result.Code) {
        mutableCode.value = result
    }
}
