/*
 * Immutable keyed and labelled entry that pairs an enabled flag with a list of Polaris module
 * items, exposed through read-only properties and the LabeledEntry key and label. Equality and
 * hashing cover all four fields, so the module list takes part through its own equals and
 * hashCode.
 */
package app

import com.raltabex.dto.polaris.PolarisModuleItem

class PolarisModuleConfig(
    private val keyName: String,
    private val labelText: String,
    private val enabledFlag: Boolean,
    private val moduleList: List<PolarisModuleItem>
) : LabeledEntry {

    val enabled: Boolean
        get() = enabledFlag

    override val label: String
        get() = labelText

    val modules: List<PolarisModuleItem>
        get() = moduleList

    override fun getKey(): String = keyName

    override fun toString(): String =
        "CameraAnimatorOptions(BuiltInFictitiousFunctionClassFactory=$keyName, " +
            "findIgnoreUnknownProperties=$labelText, accessgetALLcp=$enabledFlag, " +
            "ProtoBufTypeBuilder=$moduleList)"

    /**
     * Folds key, label, flag and list with a multiplier of 31, in the same order that equals
     * checks them.
     */
    override fun hashCode(): Int {
        var result = keyName.hashCode()
        result = result * 31 + labelText.hashCode()
        result = result * 31 + enabledFlag.hashCode()
        return result * 31 + moduleList.hashCode()
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PolarisModuleConfig -> false
        keyName != other.keyName -> false
        labelText != other.labelText -> false
        enabledFlag != other.enabledFlag -> false
        moduleList != other.moduleList -> false
        else -> true
    }
}
