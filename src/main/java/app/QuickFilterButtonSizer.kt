package app

import app.FormFactor as DeviceType

class QuickFilterButtonSizer @Injectable constructor() {

    /*
     * Width of a quick filter button, scaled for the device type and never below minButtonWidth.
     *
     * On tablets an orientation of 2 selects the landscape scale factor; in grid mode a
     * predetermined number of buttons across divides the width instead.
     * Other device types give -1 before the minimum is applied.
     */
    fun scaledWidth(originalWidth:Int,
                    minButtonWidth: Int,
                    deviceType: DeviceType,
                    resourceProvider: ResourceProvider,
                    orientation: Int,
                    predetermined: Int? = null,
                    forGrid: Boolean = false): Int =

        maxOf(when(deviceType) {

            // phone
            DeviceType.Phone ->
                (originalWidth.toFloat() * resourceProvider.getFloat(QuickFilterResourceIds.dimen.quick_filter_row_phone_scale_factor)).toInt()

            // tablet
            DeviceType.Tablet ->
                if (!forGrid || (predetermined==null)) {
                    (originalWidth.toFloat() *
                            resourceProvider.getFloat(
                                when (orientation) {
                                     // Android reports landscape as orientation 2; any other value
                                     // uses the default factor.
                                     2 -> QuickFilterResourceIds.dimen.quick_filter_row_tablet_scale_factor_landscape
                                     else -> QuickFilterResourceIds.dimen.quick_filter_row_tablet_scale_factor_default
                                }
                            )).toInt()
                }
                else
                {
                    // grid: the width is shared among the predetermined number of buttons across
                    (originalWidth.toFloat()/predetermined.toFloat()).toInt()
                }

            else -> -1
        }, minButtonWidth)
}
