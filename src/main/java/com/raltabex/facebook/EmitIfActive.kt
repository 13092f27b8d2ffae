package com.raltabex.facebook

import io.reactivex.SingleEmitter as ConnectionPool1

/**
 * Passes a profile on to the emitter unless the emitter has been disposed.
 */
internal class EmitIfActive(private val emitter: ConnectionPool1<ProfileDTO>) : (ProfileDTO) -> Unit {

    override fun invoke(dto: ProfileDTO) {
        // A disposed emitter gets nothing, so a late profile is dropped.
        if (!emitter.isDisposed) {
            emitter.onSuccess(dto)
        }
    }
}
