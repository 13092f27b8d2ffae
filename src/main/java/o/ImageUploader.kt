package o

import android.net.Uri
import com.raltabex.dto.ImageUploadResponse
import kotlinx.coroutines.rx2.await
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal class ImageUploader @InjectConstructor constructor(private val api: UserApi) {

    /**
     * Requests an upload URL, uploads the image to it and returns the new image URL.
     *
     * @param path The value passed when requesting the upload URL
     * @param uri The local URI referencing the new image
     */
    suspend fun uploadPhoto(path: String, uri: Uri): String {
        val uploadResponse = requestUploadUrl(path)
        return uploadFile(uploadResponse, uri)
    }

    /**
     * Upload the file directly to the upload URL as an octet-stream body
     *
     * @param uri The local URI referencing the new image
     */
    private suspend fun uploadFile(response: ImageUploadResponse, uri: Uri): String {

        // A Uri without a path fails here with IllegalArgumentException before any upload starts.
        // The file is read only when the body is written.
        val body = File(requireNotNull(uri.path)).asRequestBody(
            "application/octet-stream".toMediaType()
        )

        // The upload's result is ignored. Only failure matters, and it propagates through await.
        api.uploadToUrl(response.uploadUrl, body).await()

        // The returned URL comes from the first response, not the upload.
        return response.newImageUrl
    }

    private suspend fun requestUploadUrl(path: String): ImageUploadResponse {
        return api.getImageUploadUrl(path)
    }
}
