/*
 * Maps a boolean to DownsampleRatio ON or OFF, and isOff is true for any value other than ON.
 */
@file:JvmName("DownsampleRatios")

package o

fun fromFlag(z: Boolean): DownsampleRatio = ratioFor(z)

private fun ratioFor(z: Boolean): DownsampleRatio {
    return if (z) DownsampleRatio.ON
    else DownsampleRatio.OFF
}

fun DownsampleRatio.isOn() = this == DownsampleRatio.ON

fun DownsampleRatio.isOff() = !isOn()
