/*
 * A singleton action whose only effect is one debug log line through Timber.
 */
package com.calmevan.dev.menu

import timber.log.Timber

object ReviewLogAction : () -> Unit {
    override fun invoke() {
        Timber.d("We asked Google nicely, don't know if they displayed the review dialog")
    }
}
