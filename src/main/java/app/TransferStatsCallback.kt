/*
 * Records what a transfer reports as callbacks arrive: the last status code, the total data
 * length, the result text, and the default values of the tag and key transports. The properties
 * can be read by anyone but are set only by these overrides.
 */
package app

// The config argument is accepted but not passed on to the base class.
class TransferStatsCallback(config: RequestConfig? = null) : BaseTransferCallback() {

    /**
     * Stays -1 until the first onCodeReceived call, and each later call overwrites it.
     */
    var lastCode: Int = -1
        private set

    /**
     * Sums across every onDataReceived call; chunks of 100 and 250 give 350.
     */
    var totalLength: Long = 0
        private set

    var resultText: String? = null
        private set

    var key: String? = null
        private set

    var tag: String? = null
        private set

    override fun onResultReceived(connection: Transfer.Connection, result: ResultHolder, config: ConfigHolder) {
        super.onResultReceived(connection, result, config)
        resultText = result.value.toString()
    }

    override fun onTagReceived(connection: Transfer.Connection, transport: Transport, args: CallbackArgs?) {
        // Unlike the code, data and result overrides, the tag and key overrides do not call the
        // base implementation.
        tag = transport.defaultValue
    }

    override fun onKeyReceived(connection: Transfer.Connection, transport: Transport, args: CallbackArgs?) {
        key = transport.defaultValue
    }

    override fun onCodeReceived(connection: Transfer.Connection, code: Int, time: Long) {
        super.onCodeReceived(connection, code, time)
        lastCode = code
    }

    override fun onDataReceived(connection: Transfer.Connection, index: Int, length: Long, time: Long) {
        super.onDataReceived(connection, index, length, time)
        totalLength += length
    }
}
