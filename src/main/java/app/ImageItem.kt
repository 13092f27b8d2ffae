/*
 * Holds an image spec, an optional high-res request, an enabled flag and an optional result
 * callback, with equality based on the values of all four fields.
 */
package app

class ImageItem(
    val spec: ImageSpec,
    val request: HighResImageRequest?,
    @JvmField val enabled: Boolean,
    @JvmField val onResult: ((ImageLoadResult) -> Unit)? = null
) {
    override fun toString(): String {
        return "PreferencesFragmentDelegateMobileExternalSyntheticLambda12(setIconSize=" + spec +
            ", accessgetALLcp=" + request +
            ", findIgnoreUnknownProperties=" + enabled +
            ", ProtoBufTypeBuilder=" + onResult + ")"
    }

    /**
     * Combines the four field hashes in declaration order with the multiply-by-31 scheme, using 0
     * for a null request or callback.
     */
    override fun hashCode(): Int {
        return ((spec.hashCode() * 31 + (request?.hashCode() ?: 0)) * 31 + enabled.hashCode()) * 31 +
            (onResult?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageItem) return false
        if (spec != other.spec) return false
        if (request != other.request) return false
        if (enabled != other.enabled) return false
        if (onResult != other.onResult) return false
        return true
    }
}
