package o

class MapJson {

    companion object {
        // Null-safe wrapper around the Map.toJson extension
        fun <K, V> toJson(map: Map<K, V>?): String? {
            // An absent map yields null, not the JSON literal null.
            return map?.toJson()
        }
    }
}
