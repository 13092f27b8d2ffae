package o

/** The kind of network the device is connected through, as the dev menu's connectivity screen shows it. */
enum class DataKey {
    WIFI,
    CELLULAR,
    ETHERNET,
    OTHER,
    NONE
}

/** The connectivity screen's text of a [DataKey]. */
object DataKeyText {
    fun format(key: DataKey): String = when (key) {
        DataKey.WIFI -> "Connected through Wi-Fi"
        DataKey.CELLULAR -> "Connected through cellular data"
        DataKey.ETHERNET -> "Connected through Ethernet"
        DataKey.OTHER -> "Connected through another network"
        DataKey.NONE -> "No network"
    }
}
