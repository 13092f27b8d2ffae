/*
 * Implements setFixedLengthStreamingMode as a stateless singleton. Each of the four Int methods
 * forwards to maybeSetFailure and passes the object itself first, and the extension builds a
 * getAnalyticsKey through getPartial.
 */
package o

internal object UtilityExternalSyntheticLambda2 : setFixedLengthStreamingMode {
    private val noOpCallback: (JustWorkoutQuickSelectDisciplineModule.accessgetALLcp) -> Unit = {}

    override fun keySetIterator.findIgnoreUnknownProperties(
        items: List<FillExtrusionLayer>,
        bounds: Long
    ): getAnalyticsKey {
        // The two values taken from bounds and the shared no-op callback go to
        // getPartial.accessgetALLcp along with the receiver.
        return getPartial.accessgetALLcp(this@findIgnoreUnknownProperties, pt.getPurchaseDetailsMap(bounds), pt.ChannelKtcollect1(bounds), null, noOpCallback, 4, null)
    }

    override fun BuiltInFictitiousFunctionClassFactory(controller: getMessengerFromRoutingController, list: List<*>, size: Int): Int {
        return maybeSetFailure.BuiltInFictitiousFunctionClassFactory(this, controller, list, size)
    }

    /**
     * Forwards to maybeSetFailure.setIconSize. The next two methods also map to differently named
     * targets, so keep this pairing when editing.
     */
    override fun ProtoBufTypeBuilder(controller: getMessengerFromRoutingController, list: List<*>, size: Int): Int {
        return maybeSetFailure.setIconSize(this, controller, list, size)
    }

    override fun findIgnoreUnknownProperties(controller: getMessengerFromRoutingController, list: List<*>, size: Int): Int {
        return maybeSetFailure.ProtoBufTypeBuilder(this, controller, list, size)
    }

    override fun setIconSize(controller: getMessengerFromRoutingController, list: List<*>, size: Int): Int {
        return maybeSetFailure.findIgnoreUnknownProperties(this, controller, list, size)
    }
}
