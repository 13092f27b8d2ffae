package app

/**
 * The out variance lets a factory of a FrameOutput subtype stand in where FrameOutput is expected.
 */
interface FrameFactory<out T : FrameOutput> {
    fun create(frame: Frame): T
}
