package o

import app.PropertyHolder as TrackedError

/**
 * Error report for an adapter failure, carrying the adapter's state as a property.
 */
class AdapterErrorInfo(state: String) : TrackedError() {
    override val name: String
        get() = "NFC Adapter Error"

    init {
        putProperty("Extra Adapter State", state)
    }
}
