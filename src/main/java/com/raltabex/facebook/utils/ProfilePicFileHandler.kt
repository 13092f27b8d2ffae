package com.raltabex.facebook.utils

import android.net.Uri

import java.io.IOException

import app.EspFileUtils
import o.FileUtil
import javax.inject.Inject as InjectConstructor

/**
 * Used to download the profile pic of a facebook user as a URL and saves it to a local file
 */
class ProfilePicFileHandler @InjectConstructor constructor() {

    /**
     * Download errors are not caught here. Callers must handle IOException themselves.
     */
    @Throws(IOException::class)
    fun downloadFileToBytes(url: String): ByteArray? = FileUtil.readUrlBytes(url)

    @Throws(IllegalStateException::class)
    fun createFileUriFromBytes(bytes: ByteArray): Uri? = EspFileUtils.saveBytesToUri(bytes)

}
