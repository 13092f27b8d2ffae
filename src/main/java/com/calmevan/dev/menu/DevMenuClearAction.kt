/*
 * Each run fetches the fragment's callback handler at that moment and calls cancel on it with one
 * fixed argument.
 */
package com.calmevan.dev.menu

import kotlinx.coroutines.CoroutineScope
import o.AccessorNamingStrategy
import o.SqlBlobSerializer
import o.extractDso

// Coroutine block that passes EducationalModal to the fragment's strategy
class DevMenuClearAction(private val fragment: DevMenuFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val strategy: AccessorNamingStrategy = fragment.callbackHandler()
        // The cast is checked at run time and throws ClassCastException if the value is another
        // type.
        strategy.cancel(extractDso.EducationalModal as SqlBlobSerializer)
    }
}
