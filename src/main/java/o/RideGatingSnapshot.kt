/*
 * Read-only value pairing one ride with its id, index, count, RideGatingType, label and
 * ClassGatingState; generated equals, hashCode and copy cover all seven properties.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.raltabex.dto.Ride

public data class RideGatingSnapshot(
    public val id: String,
    public val index: Int,
    public val count: Int,
    public val type: RideGatingType,
    public val ride: Ride,
    public val label: String,
    public val gatingState: ClassGatingState,
) {
    /**
     * Prints every property in declaration order, under labels that differ from the property
     * names.
     */
    override fun toString(): String {
        return "writePercentDecoded(ProtoBufTypeBuilder=$id, getCertificatePinner=$index, ChannelKtcollect1=$count, BuiltInFictitiousFunctionClassFactory=$type, findIgnoreUnknownProperties=$ride, accessgetALLcp=$label, setIconSize=$gatingState)"
    }
}
