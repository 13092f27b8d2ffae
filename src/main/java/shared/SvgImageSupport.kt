package shared

import android.graphics.drawable.Drawable
import com.facebook.imageformat.ImageFormat
import com.facebook.imageformat.ImageFormatCheckerUtils
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.decoder.ImageDecoder
import com.facebook.imagepipeline.drawable.DrawableFactory
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.DefaultCloseableImage
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.image.QualityInfo

/**
 * SVG support for the image pipeline: the format, its header check, a decoder and a drawable
 * factory, which ImagePipelineConfigurationHelper and FrescoInitializer register together.
 *
 * No SVG renderer is on this build's class path, so a decoded SVG keeps its document bytes and
 * [SvgDrawableFactory] hands back no drawable for it: the view shows the request's placeholder.
 */
object SvgImageSupport {

    private val SVG_FORMAT = ImageFormat("SVG_FORMAT", "svg")

    @JvmStatic
    fun svgFormat(): ImageFormat = SVG_FORMAT

    /** Recognizes a document that starts with an SVG tag, or an XML prolog followed by one. */
    class SvgFormatChecker : ImageFormat.FormatChecker {
        private val svgTag = ImageFormatCheckerUtils.asciiBytes("<svg")
        private val xmlProlog = ImageFormatCheckerUtils.asciiBytes("<?xml")

        override fun getHeaderSize(): Int = HEADER_SIZE

        override fun determineFormat(headerBytes: ByteArray, headerSize: Int): ImageFormat? {
            if (headerSize < svgTag.size) return null
            if (ImageFormatCheckerUtils.startsWithPattern(headerBytes, svgTag)) return SVG_FORMAT
            if (ImageFormatCheckerUtils.startsWithPattern(headerBytes, xmlProlog) &&
                ImageFormatCheckerUtils.indexOfPattern(headerBytes, headerSize, svgTag, svgTag.size) > -1
            ) {
                return SVG_FORMAT
            }
            return null
        }

        private companion object {
            const val HEADER_SIZE = 64
        }
    }

    /** A decoded SVG: its document bytes. */
    class CloseableSvgImage(val document: ByteArray) : DefaultCloseableImage() {
        private var closed = false

        override fun getSizeInBytes(): Int = document.size

        override fun close() {
            closed = true
        }

        override fun isClosed(): Boolean = closed

        override fun getWidth(): Int = 0

        override fun getHeight(): Int = 0
    }

    /** Reads the encoded image's bytes into a [CloseableSvgImage]. */
    class SvgDecoder : ImageDecoder {
        override fun decode(
            encodedImage: EncodedImage,
            length: Int,
            qualityInfo: QualityInfo,
            options: ImageDecodeOptions,
        ): CloseableImage? {
            val document = encodedImage.inputStream?.use { it.readBytes() } ?: return null
            return CloseableSvgImage(document)
        }
    }

    /** Claims decoded SVGs; without a renderer it has no drawable to give for them. */
    class SvgDrawableFactory : DrawableFactory {
        override fun supportsImageType(image: CloseableImage): Boolean = image is CloseableSvgImage

        override fun createDrawable(image: CloseableImage): Drawable? = null
    }
}
