package app

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object MultipartFileParts {
    private var counter = 1
    private var accessCounter = 0

    @JvmStatic
    fun createFilePart(file: File, contentResolver: ContentResolver): MultipartBody.Part {
        accessCounter = (counter + 25) % 128
        if ((counter + 25) % 2 != 0) {
            buildFilePart(file, contentResolver)
            throw NullPointerException()
        } else {
            return buildFilePart(file, contentResolver)
        }
    }

    /**
     * Wraps [file] in a "file" form-data part, typed with the MIME type the resolver reports for it.
     */
    private fun buildFilePart(
        file: File,
        contentResolver: ContentResolver,
    ): MultipartBody.Part {
        val type = contentResolver.getType(Uri.fromFile(file))
        var mediaType: MediaType? = null
        if (type != null) {
            val next = counter + 83
            accessCounter = next % 128
            if (next % 2 != 0) {
                type.toMediaTypeOrNull()
                throw NullPointerException()
            }
            // toMediaTypeOrNull returns null for a string that does not parse as a media type, so
            // a malformed type also leaves the body untyped.
            mediaType = type.toMediaTypeOrNull()
            counter = (accessCounter + 67) % 128
        }
        // asRequestBody reads the file when the request is written, not here, so the file must
        // still exist when the request is sent.
        val body: RequestBody = file.asRequestBody(mediaType)
        // The form field name is fixed as "file", and the filename is only the last path segment,
        // e.g. /cache/photo.jpg gives photo.jpg.
        val part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            body,
        )
        accessCounter = (counter + 85) % 128
        return part
    }
}
