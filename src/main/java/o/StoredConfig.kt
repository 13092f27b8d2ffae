/*
 * Holds seven values as an immutable data class and overrides toString, hashCode and equals by
 * hand, each over all seven fields in declaration order.
 */
package o

import org.joda.time.DateTime

data class StoredConfig(
    val title: String,
    val subtitle: String,
    val controller: ConfigItem,
    val controllers: List<ConfigItem>,
    val label: ValueHolder<String>,
    val holder: ValueHolder<DateTime>,
    val date: DateTime
) {

    override fun toString(): String {
        // The printed labels differ from the property names, so map output to fields by position,
        // which follows declaration order.
        return "UStringsKt(ProtoBufTypeBuilder=" + this.title + ", setIconSize=" + this.subtitle + ", accessgetALLcp=" + this.controller + ", BuiltInFictitiousFunctionClassFactory=" + this.controllers + ", findIgnoreUnknownProperties=" + this.label + ", getPurchaseDetailsMap=" + this.holder + ", OverwritingInputMerger=" + this.date + ')'
    }

    override fun hashCode(): Int {
        val n2 = this.title.hashCode()
        val n3 = this.subtitle.hashCode()
        val n4 = this.controller.hashCode()
        val n5 = this.controllers.hashCode()
        val n6 = this.label.hashCode()
        val n7 = this.holder.hashCode()
        val n = this.date.hashCode()
        // Folds each field hash by multiplying by 31 and adding the next; with every hash equal to
        // 1 the result is 917087137, and larger values wrap silently on Int overflow.
        return (((((n2 * 31 + n3) * 31 + n4) * 31 + n5) * 31 + n6) * 31 + n7) * 31 + n
    }

    override fun equals(other: Any?): Boolean {
        // The same instance returns true without comparing fields.
        if (this !== other) {
            if (other is StoredConfig) {
                // Uses == on each field, so equality defers to each field's own equals, and the
                // list compares element by element.
                if (this.title == other.title && this.subtitle == other.subtitle && this.controller == other.controller && this.controllers == other.controllers && this.label == other.label && this.holder == other.holder && this.date == other.date) {
                    return true
                }
            }
            return false
        }
        return true
    }
}
