package shared

/**
 * Turns an image URL read from the wear data layer into the one the reader loads. The URLs that
 * the phone writes (instructor avatars, achievement images) are complete already, so they are
 * taken as they are; a blank one gives null, which the readers drop.
 */
class ImageUriTransformer {
    fun transform(uri: String): String? = uri.takeIf { it.isNotBlank() }
}
