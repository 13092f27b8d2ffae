/*
 * Builds a multipart form part named "file" from a local file. The part's media type comes from
 * the ContentResolver's type for the file's Uri.
 */
@file:JvmName("FileParts")

package app

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

fun createFilePart(file: File, resolver: ContentResolver): MultipartBody.Part {
    return toFilePart(file, resolver)
}

private fun toFilePart(file: File, resolver: ContentResolver): MultipartBody.Part {
    // If the resolver returns no type or an unparsable one, the body is sent without a content
    // type.
    val requestBody: RequestBody = file.asRequestBody(
        resolver.getType(Uri.fromFile(file))?.toMediaTypeOrNull()
    )
    return MultipartBody.Part.createFormData("file", file.name, requestBody)
}
