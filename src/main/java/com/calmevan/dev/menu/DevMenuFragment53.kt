/*
 * A zero-argument callback that asks the fragment's diagnostics object to print a stack trace each
 * time it runs.
 */
package com.calmevan.dev.menu

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DevMenuFragment53(
    private val fragment: DevMenuFragment
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        fragment.getDiagnostics().printStackTrace()
    }
}
