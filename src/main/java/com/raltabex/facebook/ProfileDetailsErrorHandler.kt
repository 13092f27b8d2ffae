/*
 * Passes each throwable to the emitter's values method unless the emitter reports itself disposed.
 */
package com.raltabex.facebook

import o._constructArray

internal class ProfileDetailsErrorHandler(
        private val emitter: _constructArray<ProfileDTO>
) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        if (!emitter.isDisposed) emitter.values(e)
    }
}
