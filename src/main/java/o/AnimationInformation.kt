/*
 * Groups six static hooks that take an optional builder parent and a frame header and return
 * without doing anything, so calling one has no effect beyond its argument checks.
 */
package o

/**
 * No-op hooks; each only requires a non-null frame header.
 */
object AnimationInformation {
    @JvmStatic
    fun checkFrame(parent: AbstractMessageBuilderParent?, header: FrameHeader) {}

    @JvmStatic
    fun checkHeader(parent: AbstractMessageBuilderParent?, header: FrameHeader) {}

    @JvmStatic
    fun checkHeaderParent(
        parent: AbstractMessageBuilderParent?,
        header: FrameHeader
    ) {
    }

    @JvmStatic
    fun checkFrameParent(
        parent: AbstractMessageBuilderParent?,
        header: FrameHeader
    ) {
    }

    @JvmStatic
    fun checkParentHeader(
        parent: AbstractMessageBuilderParent?,
        header: FrameHeader
    ) {
    }

    @JvmStatic
    fun checkParentFrame(
        parent: AbstractMessageBuilderParent?,
        header: FrameHeader
    ) {
    }
}
