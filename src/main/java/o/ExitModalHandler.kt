package o

import kotlin.jvm.functions.Function0

/**
 * Shows and closes the find-first-class exit modal (o.ExitModalController); its opener sets what
 * runs once the member has chosen to leave ([setOnDismiss], run by [dismissAndRun]).
 */
interface ExitModalHandler {
    fun setOnDismiss(callback: Function0<Unit>)

    fun show()

    fun dismiss()

    fun dismissAndRun()
}
