package app

internal class RequestableStateNode :
    NodeContainer.Node(), RequestableNode,
    PropertyProviderNode {

    private val helper: Requester = Requester()

    override fun applyProperties(expression: PropertyReceiver) {
        setState(expression, isEnabled)
        // Registers the request action; the optional label is left at its default.
        onRequest(expression) { request(this) }
    }

    /**
     * Only applyProperties reads this, so setEnabled has no effect until the properties are
     * applied again.
     */
    private var isEnabled: Boolean = false

    fun setEnabled(enabled: Boolean) {
        this.isEnabled = enabled
    }
}
