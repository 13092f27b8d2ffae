/*
 * Closed set of outcomes for profile image work, so an exhaustive when over a result must handle
 * each of the five cases.
 */
package com.raltabex.facebook.utils

import android.net.Uri

import com.raltabex.facebook.ProfileDTO

sealed class FacebookProfileImageHelperResult {
    class ProfilePhotoAvailable(val photoUri: Uri) : FacebookProfileImageHelperResult()
    object ConnectionError : FacebookProfileImageHelperResult()
    object OperationCancelled : FacebookProfileImageHelperResult()
    /**
     * Keeps the thrown cause for the caller to inspect.
     */
    class PhotoDownloadFailed(val error: Throwable) : FacebookProfileImageHelperResult()
    class ProfileAvailable(val profile: ProfileDTO, val accessToken: String) : FacebookProfileImageHelperResult()
}
