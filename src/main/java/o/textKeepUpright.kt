package o

import com.apollographql.apollo3.api.json.JsonReader

/**
 * Apollo's [JsonReader] with the names that the adapters of [DeserializedPackageFragmentImplclassDataFinder1]
 * call: BuiltInFictitiousFunctionClassFactory selects the next field name (its index in the list,
 * -1 when it is not there), printStackTrace rewinds to the object's start (before a fragment is
 * read from the same object), updateHead reads a string.
 */
interface textKeepUpright : JsonReader {
    fun BuiltInFictitiousFunctionClassFactory(names: List<String>): Int = selectName(names)

    fun printStackTrace() {
        rewind()
    }

    fun updateHead(): String? = nextString()

    companion object {
        @JvmStatic
        fun of(reader: JsonReader): textKeepUpright = reader as? textKeepUpright ?: Names(reader)
    }

    private class Names(reader: JsonReader) : textKeepUpright, JsonReader by reader
}
