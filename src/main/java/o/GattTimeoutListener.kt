package o

/** Hears that a GATT connection attempt failed, so it can be tried again. */
fun interface GattTimeoutListener {
    fun onTimeout()
}
