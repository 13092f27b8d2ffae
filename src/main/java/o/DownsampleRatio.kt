package o

/**
 * Whether downsampling is on, as the flag helpers in DownsampleRatios map a Boolean to it.
 */
enum class DownsampleRatio {
    ON,
    OFF,
}
