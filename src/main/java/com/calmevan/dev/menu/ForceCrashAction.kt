/*
 * A no-argument action that crashes the app by throwing IllegalStateException whenever invoked.
 */
package com.calmevan.dev.menu

object ForceCrashAction : () -> Unit {
    override fun invoke() {
        forceCrash()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun forceCrash(): Unit = throw IllegalStateException("Force app crash from Dev Menu")
}
