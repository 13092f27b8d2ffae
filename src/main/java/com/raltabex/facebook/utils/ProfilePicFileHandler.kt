package com.raltabex.facebook.utils

import android.net.Uri

import java.io.IOException

import o.DownloadUtils
import o.FileUriCreator
import javax.inject.Inject as InjectConstructor

/**
 * Used to download the profile pic of a facebook user as a URL and saves it to a local file
 */
class ProfilePicFileHandler @InjectConstructor constructor() {

    /**
     * Download errors are not caught here. Callers must handle IOException themselves.
     */
    @Throws(IOException::class)
    fun downloadFileToBytes(url: String): ByteArray? = DownloadUtils.downloadBytes(url)

    @Throws(IllegalStateException::class)
    fun createFileUriFromBytes(bytes: ByteArray): Uri? = FileUriCreator.saveBytesToUri(bytes)

}
