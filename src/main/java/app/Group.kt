/*
 * Models a group as one of two closed variants, each holding two strings and a list, with value
 * equality over those fields. Both subclasses keep their own copies of the strings and also pass
 * them to the base constructor, so firstName and secondName give the same values whether read
 * through Group or through the subclass. The base enabled flag stays false for EntryGroup, which
 * omits it, and equals the active flag for ItemGroup.
 */
package app

public sealed class Group(
    private val firstValue: String,
    private val secondValue: String,
    @JvmField public val enabled: Boolean = false
) {
    public open val firstName: String
        get() {
            return firstValue
        }

    public open val secondName: String
        get() {
            return secondValue
        }

    /**
     * No enabled argument is passed up, so enabled is always false on an EntryGroup.
     */
    public class EntryGroup(
        private val firstText: String,
        private val secondText: String,
        private val entryList: List<GroupEntry>
    ) : Group(
        firstText,
        secondText
    ) {
        public override val firstName: String
            get() {
                return firstText
            }

        public override val secondName: String
            get() = secondText

        public val entries: List<GroupEntry>
            get() = entryList

        public override fun hashCode(): Int {
            // Combines the fields in declaration order with multiplier 31: string hashes a and b
            // and list hash c give 961a + 31b + c, wrapping on Int overflow. It uses the same
            // fields as equals, so equal groups always hash alike.
            val hash = (firstText.hashCode() * 31 + secondText.hashCode()) * 31 + entryList.hashCode()
            return hash
        }

        public override fun toString(): String {
            return "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=" + this.firstText + ", setIconSize=" + this.secondText + ", ProtoBufTypeBuilder=" + this.entryList + ")"
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // An ItemGroup never equals an EntryGroup, even when both hold the same strings.
            if (other !is EntryGroup) {
                return false
            }
            if (this.firstText != other.firstText) {
                return false
            }
            if (this.secondText != other.secondText) {
                return false
            }
            // Lists compare element by element in order, so the same entries in another order make
            // the groups unequal.
            return if (this.entryList != other.entryList) {
                false
            } else {
                true
            }
        }
    }

    /**
     * The active flag is passed up as the base enabled flag, so enabled and active always match
     * here.
     */
    public class ItemGroup(
        private val firstText: String,
        private val secondText: String,
        @JvmField public val active: Boolean,
        private val itemList: List<GroupItem>
    ) : Group(
        firstText,
        secondText,
        active
    ) {
        public override val firstName: String
            get() {
                return firstText
            }

        public override val secondName: String
            get() {
                return secondText
            }

        public val items: List<GroupItem>
            get() {
                return itemList
            }

        public override fun hashCode(): Int {
            // Uses the same scheme as EntryGroup, with active added as the third term before the
            // list.
            val hash = ((firstText.hashCode() * 31 + secondText.hashCode()) * 31 + active.hashCode()) * 31 + itemList.hashCode()
            return hash
        }

        public override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=" + this.firstText + ", BuiltInFictitiousFunctionClassFactory=" + this.secondText + ", accessgetALLcp=" + this.active + ", findIgnoreUnknownProperties=" + this.itemList + ")"
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ItemGroup) {
                return false
            }
            if (this.firstText != other.firstText) {
                return false
            }
            if (this.secondText != other.secondText) {
                return false
            }
            if (this.active != other.active) {
                return false
            }
            return if (this.itemList != other.itemList) {
                false
            } else {
                true
            }
        }
    }
}
