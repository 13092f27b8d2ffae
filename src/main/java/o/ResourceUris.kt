package o

import android.net.Uri
import com.facebook.imagepipeline.core.ImagePipeline
import javax.inject.Provider

/**
 * Builds a "res" scheme [Uri] whose path is the given resource id.
 */
fun resourceUri(resourceId: Int): Uri =
    Uri.Builder()
        .scheme("res")
        .path(resourceId.toString())
        .build()

/**
 * Creates [ImagePipelineHolder] instances from a provided [ImagePipeline].
 */
class ImagePipelineHolderFactory(private val provider: Provider<ImagePipeline>) : ObjectFactory<Any> {
    override fun get(): Any = provide()

    // Builds a new holder on every call, around whatever pipeline the provider supplies.
    fun provide(): ImagePipelineHolder = newInstance(provider.get())

    companion object {
        // Static for Java callers, so they need no companion reference.
        @JvmStatic
        fun create(provider: Provider<ImagePipeline>) = ImagePipelineHolderFactory(provider)

        @JvmStatic
        fun newInstance(imagePipeline: ImagePipeline) =
            ImagePipelineHolder(imagePipeline)
    }
}
