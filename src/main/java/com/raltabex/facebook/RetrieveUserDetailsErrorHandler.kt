/*
 * Passes a possibly null throwable to the emitter's setIconSize, unless the emitter is already
 * disposed.
 */
package com.raltabex.facebook

import o.ConnectionPool1

class RetrieveUserDetailsErrorHandler(private val emitter: ConnectionPool1<ProfileDTO>) : Function1<Throwable?, Unit> {

    override fun invoke(p1: Throwable?) {
        if (!emitter.isDisposed) {
            emitter.setIconSize(p1)
        }
    }

}
