/*
 * A zero-argument callback that calls hide on the fragment's toast presenter each time it is
 * invoked.
 */
package com.calmevan.dev.menu

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DevMenuFragment43Lambda2(
    private val fragment: DevMenuFragment
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        fragment.getToastPresenter().hide()
    }
}
