/*
 * Pairs a content module with an integer index as an immutable value whose equality and hash cover
 * both fields.
 */
package members

public class IndexedModule(private val module: ContentModule, private val index: Int) {

    public fun getModule(): ContentModule {
        return module
    }

    public fun getIndex(): Int {
        return index
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndexedModule) return false
        return module == other.module && index == other.index
    }

    /**
     * Uses the 31-multiplier combination, consistent with equals, so equal module and index always
     * give equal hashes.
     */
    public override fun hashCode(): Int {
        var result = module.hashCode()
        result = 31 * result + index
        return result
    }

    public override fun toString(): String {
        return "JsonDataException(BuiltInFictitiousFunctionClassFactory=$module, accessgetALLcp=$index)"
    }
}
