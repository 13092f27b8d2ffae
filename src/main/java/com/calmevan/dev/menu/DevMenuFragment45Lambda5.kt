/*
 * A stateless singleton callback that only writes a debug log line; it holds no reference and
 * displays nothing itself.
 */
package com.calmevan.dev.menu

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal object DevMenuFragment45Lambda5 : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        Timber.Forest.d("We asked Google nicely, don't know if they displayed the review dialog")
    }
}
