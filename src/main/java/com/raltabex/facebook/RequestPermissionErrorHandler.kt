package com.raltabex.facebook

import o.ObservableEmitter
import o.PublishSubject

class RequestPermissionErrorHandler(
    private val manager: FacebookManager2,
    private val retrySubject: PublishSubject<Any>,
    private val emitter: ObservableEmitter<ProfileDTO>
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // A cancelled action is passed on; any other error logs out and triggers a retry
        if (throwable is FacebookWrapper.FacebookActionCancelled) {
            // Cancellation is terminal for the stream, and no retry follows.
            if (!emitter.isDisposed) emitter.onError(throwable)
        } else {
            // Logout is called before the retry is signalled, so retry listeners run after it.
            manager.facebookWrapper.logout()
            retrySubject.onNext(Unit)
        }
    }
}
