/*
 * Converts the tag browse category query result between JSON and its data classes, with one
 * adapter object for each level of nesting. TagBrowseCategory reads the top-level
 * "tagBrowseCategory" field through Tags. Tags reads "tags" through Typename, which reads
 * "__typename", rewinds, and reads the tag fragment from the same object. Writing follows the same
 * path in the same order.
 */
package app

object TagBrowseCategoryQueryResponseAdapter {

    object Typename : ResponseAdapter<TagBrowseCategoryQuery.Tags> {
        @JvmField
        val names: List<String> = listOf("__typename")

        override fun fromJson(reader: ResponseReader, adapterContext: AdapterContext): TagBrowseCategoryQuery.Tags {
            var typeName: String? = null

            // With a single entry in names, only index 0 keeps the loop running; if the name
            // repeats, the last value read wins.
            while (reader.selectName(names) == 0) {
                typeName = ResponseAdapters.stringAdapter.fromJson(reader, adapterContext)
            }

            // The fragment is read from the same object, so start over from its beginning.
            reader.rewind()
            val tagsFragment = TagsFragmentResponseAdapter.TagsFragment.fromJson(reader, adapterContext)

            // typeName!! throws if the object had no "__typename" field.
            return TagBrowseCategoryQuery.Tags(
                typeName!!,
                tagsFragment
            )
        }

        override fun toJson(writer: ResponseWriter, adapterContext: AdapterContext, value: TagBrowseCategoryQuery.Tags) {
            writer.name("__typename")
            ResponseAdapters.stringAdapter.toJson(writer, adapterContext, value.__typename)
            // The fragment's fields go into the same object after "__typename", which matches
            // fromJson reading both from one object.
            TagsFragmentResponseAdapter.TagsFragment.toJson(writer, adapterContext, value.tagsFragment)
        }
    }

    object Tags : ResponseAdapter<TagBrowseCategoryQuery.TagBrowseCategory> {
        @JvmField
        val names: List<String> = listOf("tags")

        override fun fromJson(reader: ResponseReader, adapterContext: AdapterContext): TagBrowseCategoryQuery.TagBrowseCategory {
            var tags: TagBrowseCategoryQuery.Tags? = null

            while (reader.selectName(names) == 0) {
                // Typename is wrapped with the true flag here, while Tags is wrapped below without
                // it.
                tags = ResponseAdapters.objectAdapter(Typename, true).fromJson(reader, adapterContext)
            }

            // Throws if the response had no "tags" field.
            return TagBrowseCategoryQuery.TagBrowseCategory(tags!!)
        }

        override fun toJson(writer: ResponseWriter, adapterContext: AdapterContext, value: TagBrowseCategoryQuery.TagBrowseCategory) {
            writer.name("tags")
            ResponseAdapters.objectAdapter(Typename, true).toJson(writer, adapterContext, value.tags)
        }
    }

    object TagBrowseCategory : ResponseAdapter<TagBrowseCategoryQuery.Data> {
        @JvmField
        val names: List<String> = listOf("tagBrowseCategory")

        override fun fromJson(reader: ResponseReader, adapterContext: AdapterContext): TagBrowseCategoryQuery.Data {
            var tagBrowseCategory: TagBrowseCategoryQuery.TagBrowseCategory? = null

            while (reader.selectName(names) == 0) {
                tagBrowseCategory = ResponseAdapters.objectAdapter(Tags).fromJson(reader, adapterContext)
            }

            // Throws if the response had no "tagBrowseCategory" field.
            return TagBrowseCategoryQuery.Data(tagBrowseCategory!!)
        }

        override fun toJson(writer: ResponseWriter, adapterContext: AdapterContext, value: TagBrowseCategoryQuery.Data) {
            // Writes the top level only; Tags then writes "tags" and Typename writes the tag
            // fields, giving the three levels that fromJson reads.
            writer.name("tagBrowseCategory")
            ResponseAdapters.objectAdapter(Tags).toJson(writer, adapterContext, value.tagBrowseCategory)
        }
    }
}
