/*
 * A zero-argument callback that, each time it is invoked, calls trigger on the fragment's
 * diagnostics object.
 */
package com.calmevan.dev.menu

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DevMenuFragment2(
    private val fragment: DevMenuFragment
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        fragment.getDiagnostics().trigger()
    }
}
