/*
 * Singleton no-argument callback; invoking it only writes a debug log line through Timber.
 */
package com.calmevan.dev.menu.kinetic

import timber.log.Timber

internal object ReviewRequestCallback : () -> Unit {
    override operator fun invoke() {
        logReviewRequest()
    }

    fun logReviewRequest() {
        Timber.d("We asked Google nicely, don't know if they displayed the review dialog")
    }
}
