/*
 * Pairs a feed item with optional membership tiering info and delegates the date and id to the
 * wrapped item.
 */
package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import org.joda.time.DateTime

public class TieredItem(
    private val item: ContentFeed.Section.Item,
    public val membershipTieringInfo: MembershipTieringInfo?
) : DatedItem {
    public override fun dateTime(): DateTime = item.dateTime()

    public override fun id(): String = item.id()

    public override fun item(): ContentFeed.Section.Item = item

    /**
     * Equal only when both the item and the tiering info match; two null tiering infos count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TieredItem) {
            return false
        }
        if (item != other.item) {
            return false
        }
        if (membershipTieringInfo != other.membershipTieringInfo) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null tiering info hashes as 0, so an item hashing to 2 with no tiering gives 62.
        return item.hashCode() * 31 + (membershipTieringInfo?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AntPlusWeightScalePccIAdvancedMeasurementFinishedReceiver(BuiltInFictitiousFunctionClassFactory=" + item + ", setIconSize=" + membershipTieringInfo + ")"
    }
}
