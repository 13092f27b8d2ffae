/*
 * Immutable holder for one scheduled-class view entry, with ten read-only fields. Details, the
 * secondary option and the item list may be null. Equality, hashing and the debug string are
 * written out by hand over all ten fields in constructor order.
 */
package o

class ScheduledClassViewDigital(
    val name: String,
    val init: String,
    val pinned: Boolean,
    val enabled: Boolean,
    val accept: String,
    val label: String,
    val details: ScheduledClassDetails?,
    val option: ScheduledClassOption,
    val secondaryOption: ScheduledClassOption?,
    val items: List<ScheduledClassItem>?
) {
    /**
     * Compares field by field in declaration order and returns false at the first difference; a
     * list is equal only when its elements compare equal in the same order.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ScheduledClassViewDigital -> false
        name != other.name -> false
        init != other.init -> false
        pinned != other.pinned -> false
        enabled != other.enabled -> false
        accept != other.accept -> false
        label != other.label -> false
        details != other.details -> false
        option != other.option -> false
        secondaryOption != other.secondaryOption -> false
        items != other.items -> false
        else -> true
    }

    /**
     * Uses the usual 31-multiplier fold, with a null field adding 0; for example, name hash 1 then
     * init hash 2 gives 31*1+2 = 33 before the next step.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + init.hashCode()
        result = 31 * result + pinned.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + accept.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + option.hashCode()
        result = 31 * result + (secondaryOption?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels in this text do not match the property names; values still appear in constructor
     * order.
     */
    override fun toString(): String {
        return "ScheduledClassViewDigital(ChannelKtcollect1=${name}, findIgnoreUnknownProperties=${init}, OverwritingInputMerger=${pinned}, buildTransitiondefault=${enabled}, BuiltInFictitiousFunctionClassFactory=${accept}, accessgetALLcp=${label}, getCertificatePinner=${details}, setIconSize=${option}, ProtoBufTypeBuilder=${secondaryOption}, getPurchaseDetailsMap=${items})"
    }
}
