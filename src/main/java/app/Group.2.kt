/*
 * Holds a named list of GroupItem, with equality and hashing based on both the name and the items.
 */
package app

public class Group(name: String, items: List<GroupItem>) {
    public final val items: List<GroupItem> = items
    public final val name: String = name
    override fun toString(): String {
        val name = this.name
        val items = this.items
        return "setAtmosphereextension_style_release(BuiltInFictitiousFunctionClassFactory=$name, setIconSize=$items)"
    }

    override fun hashCode(): Int {
        // The hash is the name's hash times 31 plus the items' hash. This uses the same fields as
        // equals, so equal groups get equal hashes.
        return name.hashCode() * 31 + items.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Group) return false
        if (name != other.name) return false
        if (items != other.items) return false
        return true
    }
}
