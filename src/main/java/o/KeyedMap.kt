/*
 * Pairs a Long id with a map from string keys to lists of KotshiFirmwarePackageJsonAdapter, and
 * two instances are equal only when both the id and the map are equal.
 */
package o

data class KeyedMap(
    private val id: Long = 0,

    private val map: Map<String, List<KotshiFirmwarePackageJsonAdapter>> = emptyMap()
) {
    companion object {
        /**
         * Shared instance built from the defaults, with id 0 and an empty map.
         */
        val defaultInstance: KeyedMap = KeyedMap()
    }
    override fun toString() =
        "maxOf-Md2H83M(ProtoBufTypeBuilder=$id," +
                " BuiltInFictitiousFunctionClassFactory=$map)"

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Uses the same two fields as equals, so instances that are equal also hash alike.
        result = 31 * result + map.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedMap) return false

        if (id != other.id) return false
        if (map != other.map) return false

        return true
    }


    fun mapWithIdentity(): Map<String, List<KotshiFirmwarePackageJsonAdapter>> = map
    fun idValue() = id


}
