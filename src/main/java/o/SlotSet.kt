/*
 * Groups nine optional Slot values into one immutable record, with data-class equality, hashing
 * and copy over all nine.
 */
package o

data class SlotSet(
    val access: Slot?,
    val builder: Slot?,
    val lookup: Slot?,
    val purchaseDetails: Slot?,
    val channel: Slot?,
    val certificatePinner: Slot?,
    val transition: Slot?,
    val target: Slot?,
    val reflectSlot: Slot?,
) {
    /**
     * The text uses its own labels rather than the property names, listing the fields in
     * constructor order.
     */
    override fun toString(): String =
        "setIsGroupable(setIconSize=$access, findIgnoreUnknownProperties=$builder, ProtoBufTypeBuilder=$lookup, " +
            "BuiltInFictitiousFunctionClassFactory=$purchaseDetails, ChannelKtcollect1=$channel, " +
            "getPurchaseDetailsMap=$certificatePinner, buildTransitiondefault=$transition, " +
            "getCertificatePinner=$target, accessgetALLcp=$reflectSlot)"
}
