/*
 * A zero-argument callback that calls flush on the object returned by the fragment's
 * screenLockedApi each time it runs.
 */
package com.calmevan.dev.menu

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DevMenuFragment40(
    private val fragment: DevMenuFragment
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        fragment.screenLockedApi().flush()
    }
}
