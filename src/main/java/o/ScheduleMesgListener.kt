/*
 * Provides a companion extension, runOnUser, that hands setIconSize an anonymous subclass; the
 * subclass runs block on each payload it receives and logs a failure message through UNumbersKt
 * when findIgnoreUnknownProperties is called.
 */
package o

abstract class ScheduleMesgListener private constructor() : ListenerBase {

    companion object {
        /**
         * Runs [block] on the current user and logs when no user is delivered.
         */
        fun encodedLength.runOnUser(block: (WebDialogOnCompleteListener) -> Unit) {
            setIconSize(object : isReusablekotlinx_coroutines_core<WebDialogOnCompleteListener>() {
                // block runs only after super.accessgetALLcp has returned, and the superclass
                // result is still returned unchanged.
                override fun accessgetALLcp(payload: WebDialogOnCompleteListener) =
                        super.accessgetALLcp(payload).also { block(payload) }

                override fun findIgnoreUnknownProperties() = super.findIgnoreUnknownProperties().also {
                    UNumbersKt.setIconSize(this) { "Failed to run on Braze user object" }
                }
            })
        }
    }
}
