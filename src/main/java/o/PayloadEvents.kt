package o

/** Events about a payload; the flows keep only the Received ones. */
sealed class PayloadEvents {
    /** A payload has been received. */
    open class Received : PayloadEvents()
}
