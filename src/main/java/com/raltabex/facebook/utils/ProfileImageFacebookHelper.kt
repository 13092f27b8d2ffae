/*
 * Loads the connected Facebook profile, then downloads its photo, and reports each stage as a
 * FacebookProfileImageHelperResult on one shared subject. startFacebookPhotoDownload begins the
 * chain, onProfileLoaded starts the photo request, and onProfileError maps failures. Both
 * subscriptions go into disposables, so clear or dispose stops them.
 */
package com.raltabex.facebook.utils

import com.facebook.AccessToken
import com.raltabex.facebook.FacebookManager2
import com.raltabex.facebook.FacebookWrapper
import com.raltabex.facebook.ProfileDTO
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ProfileImageFacebookHelper @Inject constructor(private val facebookManager: FacebookManager2) {

    /**
     * clear() cancels pending requests and keeps the container usable. After dispose(), any
     * subscription added later is disposed at once, so downloads started then do nothing.
     */
    internal var disposables = CompositeDisposable()
    /**
     * A PublishSubject replays nothing, so observe resultObservable before starting a download or
     * early results are lost.
     */
    private val subject = PublishSubject.create<FacebookProfileImageHelperResult>()

    val resultObservable: Observable<FacebookProfileImageHelperResult> = subject

    fun isFacebookConnected() = facebookManager.isFacebookConnected

    fun dispose() { disposables.dispose() }

    fun clear() { disposables.clear() }

    /**
     * Requests the connected Facebook profile and, once it is loaded, downloads its photo.
     * Results are emitted on [resultObservable].
     */
    fun startFacebookPhotoDownload(forceLinking: Boolean = true) {
        disposables.add(
                facebookManager.requestFacebookProfileForImport(forceLinking)
                        .subscribe(
                                { (profileDto, accessToken) -> onProfileLoaded(profileDto, accessToken) },
                                { onProfileError(it) }
                        )
        )
    }

    private fun onProfileLoaded(profileDto: ProfileDTO, accessToken: AccessToken) {
        // The profile is emitted before the photo request starts, so observers see
        // ProfileAvailable before any photo result.
        subject.onNext(FacebookProfileImageHelperResult.ProfileAvailable(profileDto, accessToken.token))

        disposables.add(
                facebookManager.downloadFacebookPhoto(profileDto.id, accessToken)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                { subject.onNext(FacebookProfileImageHelperResult.ProfilePhotoAvailable(it)) },
                                { subject.onNext(FacebookProfileImageHelperResult.PhotoDownloadFailed(it)) }
                        )
        )
    }

    private fun onProfileError(error: Throwable) {
        // Only cancellation is told apart; any other error becomes ConnectionError and the
        // throwable is dropped.
        when (error) {
            is FacebookWrapper.FacebookActionCancelled -> subject.onNext(FacebookProfileImageHelperResult.OperationCancelled)
            else -> subject.onNext(FacebookProfileImageHelperResult.ConnectionError)
        }
    }
}
