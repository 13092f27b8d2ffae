/*
 * Colors the device name by connection state, resolving each color through the injected
 * ColorSource: IDLE gets gray_4, and CONNECTING or CONNECTED get white.
 */
package o

class HeartRateItemColorViewHolder @Injectable constructor(private val colorSource: ColorSource) :
    HeartRateItemViewHolder() {

    /**
     * Runs as the last step of the base bind, after visibility is set.
     */
    override fun bindColors(device: HeartRateDevice) {
        when (device.state) {
            ConnectionState.IDLE -> name.setTextColor(
                colorSource.tint(
                    UiR.color.gray_4
                )
            )
            ConnectionState.CONNECTING, ConnectionState.CONNECTED -> name.setTextColor(colorSource.tint(UiR.color.white))
        }
    }
}
