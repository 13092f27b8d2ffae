/*
 * Value type of a Kind plus two optional Ints, with structural equals and hashCode so that equal
 * selections match as map keys or set members.
 */
package app

class Selection(val kind: Kind, val primary: Int?, val secondary: Int?){
    override fun toString(): String{
        return "NavigationSourceScheduleCreator(setIconSize=" + kind + ", ProtoBufTypeBuilder=" + primary + ", accessgetALLcp=" + secondary + ")"
    }
    override fun hashCode(): Int{
        var result = kind.hashCode()
        // Null counts as 0; for example, kind hash k, primary 5 and secondary null give
        // (31k+5)*31+0 = 961k+155.
        result = 31 * result + (if(primary == null) 0 else primary.hashCode())
        result = 31 * result + (if(secondary == null) 0 else secondary.hashCode())
        return result
    }
    override fun equals(other: Any?): Boolean{
        if(this === other) return true
        if(other !is Selection) return false
        val otherTyped = other
        if(kind != otherTyped.kind) return false
        // Int? fields compare by value, and null equals only null.
        if(primary != otherTyped.primary) return false
        if(secondary != otherTyped.secondary) return false
        return true
    }
}
