/*
 * Holds a form field's label and hint strings and three ValueHolder references, with hand-written
 * toString, equals and hashCode. Two entries are equal only when all five fields compare equal,
 * and for the ValueHolder fields that comparison rests on ValueHolder's own equals.
 */
package app

import o.ValueHolder

class FormEntry(val label: String, val value: ValueHolder<String>, val hint: String, val flag: ValueHolder<Boolean>, val text: ValueHolder<String>){
    override fun toString(): String{
        // Prints the fields in declaration order under the labels written here, not the property
        // names.
        return "NavigationMenuView(findIgnoreUnknownProperties=" + label + ", ProtoBufTypeBuilder=" + value + ", setIconSize=" + hint + ", BuiltInFictitiousFunctionClassFactory=" + flag + ", accessgetALLcp=" + text + ")"
    }
    override fun hashCode(): Int{
        // Folds the same five fields that equals checks, in declaration order with multiplier 31,
        // so equal entries get equal hashes.
        var result = label.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + flag.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean{
        if(this === other) return true
        if(other !is FormEntry) return false
        val otherTyped = other
        if(label != otherTyped.label) return false
        if(value != otherTyped.value) return false
        if(hint != otherTyped.hint) return false
        if(flag != otherTyped.flag) return false
        if(text != otherTyped.text) return false
        return true
    }
}
