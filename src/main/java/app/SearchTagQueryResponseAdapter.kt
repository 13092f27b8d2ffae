/*
 * Converts the searchTag query's response to and from objects. Data reads the single searchTag
 * field and hands it to SearchTag. SearchTag reads __typename, then rewinds so that
 * SearchTagFragmentAdapter can read the same object's fields. Writing emits the fields in the same
 * order as reading.
 */
package app

object SearchTagQueryResponseAdapter {
    object Data : ResponseAdapter<SearchTagQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("searchTag")

        override fun fromResponse(reader: ResponseReader, scalars: ScalarAdapters): SearchTagQuery.Data {
            var searchTag: SearchTagQuery.SearchTag? = null
            // The loop runs while selectName returns 0, the index of searchTag in RESPONSE_NAMES,
            // so a repeated key overwrites the earlier value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                searchTag = ResponseAdapters.objectAdapter(SearchTag, true).fromResponse(reader, scalars)
            }
            // If the response had no searchTag, the value is still null and !! throws a
            // NullPointerException.
            return SearchTagQuery.Data(searchTag!!)
        }

        override fun toResponse(writer: ResponseWriter, scalars: ScalarAdapters, value: SearchTagQuery.Data) {
            writer.name("searchTag")
            ResponseAdapters.objectAdapter(SearchTag, true).toResponse(writer, scalars, value.searchTag)
        }
    }

    object SearchTag : ResponseAdapter<SearchTagQuery.SearchTag> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromResponse(reader: ResponseReader, scalars: ScalarAdapters): SearchTagQuery.SearchTag {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = ResponseAdapters.stringAdapter.fromResponse(reader, scalars)
            }
            // Read the same object again for the fragment's fields.
            reader.rewind()
            val fragment = SearchTagFragmentAdapter.Fragment.read(reader, scalars)
            // A missing __typename makes !! throw in the same way.
            return SearchTagQuery.SearchTag(typename!!, fragment)
        }

        override fun toResponse(writer: ResponseWriter, scalars: ScalarAdapters, value: SearchTagQuery.SearchTag) {
            writer.name("__typename")
            ResponseAdapters.stringAdapter.toResponse(writer, scalars, value.typename)
            // The fragment's fields follow __typename, in the same order that fromResponse reads
            // them.
            SearchTagFragmentAdapter.Fragment.write(writer, scalars, value.fragment)
        }
    }
}
