/*
 * A zero-argument callback that clears the fragment's cache every time it is invoked, with no
 * confirmation step.
 */
package com.calmevan.dev.menu

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DevMenuFragment50(
    private val fragment: DevMenuFragment
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        fragment.getCache().clear()
    }
}
