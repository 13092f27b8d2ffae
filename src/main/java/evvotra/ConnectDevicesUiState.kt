package evvotra

import androidx.annotation.StringRes

/** The connect-devices modal's title, and whether its cadence sensor row shows and can connect. */
data class ConnectDevicesUiState(
    @StringRes val title: Int,
    val canConnectDevices: Boolean,
    val enableConnectDevices: Boolean,
)
