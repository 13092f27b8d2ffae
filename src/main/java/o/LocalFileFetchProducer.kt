/*
 * Holds one shared encoded image, built once from nineteen values produced by
 * ViewCompat$Api26Impl.valueOf. defaultImage hands that same instance to every caller.
 */
package o

/**
 * The private field is set when this object is first accessed, so any outside call to defaultImage
 * already sees it assigned.
 */
object LocalFileFetchProducer {
    /**
     * Returns the stored field itself, so no new image is built on each call.
     */
    fun defaultImage(): ByteBufferBackedEncodedImage {
        // The constructor arguments are positional, so reordering the listed steps changes which
        // parameter receives each value.
        return image
    }

    // Built from the fixed steps 0 to 128.
    private val image: ByteBufferBackedEncodedImage = ByteBufferBackedEncodedImage(
        `ViewCompat$Api26Impl`.valueOf(0),
        `ViewCompat$Api26Impl`.valueOf(2),
        `ViewCompat$Api26Impl`.valueOf(4),
        `ViewCompat$Api26Impl`.valueOf(6),
        `ViewCompat$Api26Impl`.valueOf(8),
        `ViewCompat$Api26Impl`.valueOf(10),
        `ViewCompat$Api26Impl`.valueOf(12),
        `ViewCompat$Api26Impl`.valueOf(16),
        `ViewCompat$Api26Impl`.valueOf(20),
        `ViewCompat$Api26Impl`.valueOf(24),
        `ViewCompat$Api26Impl`.valueOf(32),
        `ViewCompat$Api26Impl`.valueOf(40),
        `ViewCompat$Api26Impl`.valueOf(48),
        `ViewCompat$Api26Impl`.valueOf(64),
        `ViewCompat$Api26Impl`.valueOf(72),
        `ViewCompat$Api26Impl`.valueOf(80),
        `ViewCompat$Api26Impl`.valueOf(96),
        `ViewCompat$Api26Impl`.valueOf(112),
        `ViewCompat$Api26Impl`.valueOf(128)
    )
}
