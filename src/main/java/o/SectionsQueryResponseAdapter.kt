/*
 * Converts the sections query response between JSON and SectionsQuery model objects, with one
 * adapter object for each level of the response. Data reads the five top-level keys and passes
 * each value to the adapter for Featured, Friends, Popular, Trending or Selected, each obtained
 * through shouldMeasureTwice. Selected in turn passes its tags value to Tag. Featured, Friends,
 * Popular, Trending and Tag each read __typename, then call reader.RemoteActionCompatParcelizer so
 * that a fragment adapter can parse the same object. Every adapter's cancel and valueOf only cast
 * and forward to its typed toJson and fromJson, and writing follows the same key order as reading.
 */
package o

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Reads and writes the sections query response: the featured, friends,
 * popular, trending and selected sections.
 */
object SectionsQueryResponseAdapter {

    /**
     * Top-level adapter whose untyped cancel and valueOf overrides satisfy smoothScrollToPosition
     * and forward to the typed toJson and fromJson below.
     */
    object Data : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("featured", "friends", "popular", "trending", "selected")

        /**
         * A value that is not SectionsQuery.Data fails the cast with ClassCastException before
         * anything is written.
         */
        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            toJson(writer, customScalarAdapters, value as SectionsQuery.Data)
        }

        /**
         * The typed Data comes back as Any, so callers of valueOf must cast it themselves.
         */
        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
            return fromJson(reader, customScalarAdapters)
        }

        /**
         * Builds SectionsQuery.Data from the keys in whatever order they arrive, and a key seen
         * twice keeps its last value. All five keys must appear, because each field still null at
         * the end makes its !! throw NullPointerException. For example, a response with featured,
         * friends, popular and trending but no selected fails at selected!!.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionsQuery.Data {
            var featured: SectionsQuery.Featured? = null
            var friends: SectionsQuery.Friends? = null
            var popular: SectionsQuery.Popular? = null
            var trending: SectionsQuery.Trending? = null
            var selected: SectionsQuery.Selected? = null
            while (true) {
                // The index refers to RESPONSE_NAMES; any other value ends the object
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> featured = shouldMeasureTwice.cancelAll(Featured, true)
                        .valueOf(reader, customScalarAdapters) as SectionsQuery.Featured
                    1 -> friends = shouldMeasureTwice.cancelAll(Friends, true)
                        .valueOf(reader, customScalarAdapters) as SectionsQuery.Friends
                    2 -> popular = shouldMeasureTwice.cancelAll(Popular, true)
                        .valueOf(reader, customScalarAdapters) as SectionsQuery.Popular
                    3 -> trending = shouldMeasureTwice.cancelAll(Trending, true)
                        .valueOf(reader, customScalarAdapters) as SectionsQuery.Trending
                    // Selected is wrapped through shouldMeasureTwice.valueOf with false, 1 and
                    // null instead of cancelAll(…, true) like the other four sections. toJson
                    // makes the same call, and the two must stay alike for written output to read
                    // back.
                    4 -> selected = shouldMeasureTwice.valueOf(Selected, false, 1, null)
                        .valueOf(reader, customScalarAdapters) as SectionsQuery.Selected
                    else -> return SectionsQuery.Data(featured!!, friends!!, popular!!, trending!!, selected!!)
                }
            }
        }

        /**
         * Opens no object itself. It writes each key and then its value, in RESPONSE_NAMES order,
         * into an object the caller has begun. Each value goes through the same adapter that
         * fromJson uses for that key.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionsQuery.Data) {
            writer.cancel("featured")
            shouldMeasureTwice.cancelAll(Featured, true).cancel(writer, customScalarAdapters, value.featured)
            writer.cancel("friends")
            shouldMeasureTwice.cancelAll(Friends, true).cancel(writer, customScalarAdapters, value.friends)
            writer.cancel("popular")
            shouldMeasureTwice.cancelAll(Popular, true).cancel(writer, customScalarAdapters, value.popular)
            writer.cancel("trending")
            shouldMeasureTwice.cancelAll(Trending, true).cancel(writer, customScalarAdapters, value.trending)
            writer.cancel("selected")
            shouldMeasureTwice.valueOf(Selected, false, 1, null).cancel(writer, customScalarAdapters, value.selected)
        }
    }

    /**
     * Reads and writes one featured section: its __typename plus the fields handled by
     * SectionFragmentResponseAdapter, all held in one JSON object.
     */
    object Featured : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            toJson(writer, customScalarAdapters, value as SectionsQuery.Featured)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
            return fromJson(reader, customScalarAdapters)
        }

        /**
         * __typename must be the first key, because the loop stops at the first result other than
         * 0. If another key comes first, typename stays null and typename!! throws after the
         * fragment is read. Consecutive __typename keys keep the last value.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionsQuery.Featured {
            var typename: String? = null
            while (reader.cancel(RESPONSE_NAMES) == 0) {
                typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
            // The fragment is read from the start of the same object
            reader.RemoteActionCompatParcelizer()
            // The fragment adapter parses the section's fields from the reader as positioned by
            // the call above, and its result becomes sectionFragment.
            val sectionFragment = SectionFragmentResponseAdapter.SectionFragmentAdapter.fromJson(reader, customScalarAdapters)
            return SectionsQuery.Featured(typename!!, sectionFragment)
        }

        /**
         * __typename and the fragment's fields are written side by side into the caller's object,
         * the flat shape that fromJson expects.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionsQuery.Featured) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
            SectionFragmentResponseAdapter.SectionFragmentAdapter.toJson(writer, customScalarAdapters, value.sectionFragment)
        }
    }

    /**
     * Follows the same pattern as Featured for the friends section: __typename first, then the
     * section fragment from the same object.
     */
    object Friends : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            toJson(writer, customScalarAdapters, value as SectionsQuery.Friends)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
            return fromJson(reader, customScalarAdapters)
        }

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionsQuery.Friends {
            var typename: String? = null
            while (reader.cancel(RESPONSE_NAMES) == 0) {
                typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
            // The fragment adapter depends on this call; without it, parsing would continue from
            // wherever the __typename loop stopped.
            reader.RemoteActionCompatParcelizer()
            val sectionFragment = SectionFragmentResponseAdapter.SectionFragmentAdapter.fromJson(reader, customScalarAdapters)
            // typename!! throws NullPointerException when __typename was not the leading key.
            return SectionsQuery.Friends(typename!!, sectionFragment)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionsQuery.Friends) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
            SectionFragmentResponseAdapter.SectionFragmentAdapter.toJson(writer, customScalarAdapters, value.sectionFragment)
        }
    }

    /**
     * Follows the same pattern as Featured for the popular section.
     */
    object Popular : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            toJson(writer, customScalarAdapters, value as SectionsQuery.Popular)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
            return fromJson(reader, customScalarAdapters)
        }

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionsQuery.Popular {
            var typename: String? = null
            while (reader.cancel(RESPONSE_NAMES) == 0) {
                typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
            reader.RemoteActionCompatParcelizer()
            val sectionFragment = SectionFragmentResponseAdapter.SectionFragmentAdapter.fromJson(reader, customScalarAdapters)
            // typename!! throws NullPointerException if no __typename preceded the other keys.
            return SectionsQuery.Popular(typename!!, sectionFragment)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionsQuery.Popular) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
            SectionFragmentResponseAdapter.SectionFragmentAdapter.toJson(writer, customScalarAdapters, value.sectionFragment)
        }
    }

    /**
     * Unlike the other sections, Selected has no __typename and no fragment. Its only key is tags,
     * whose value goes to the Tag adapter.
     */
    object Selected : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("tags")

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            toJson(writer, customScalarAdapters, value as SectionsQuery.Selected)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
            return fromJson(reader, customScalarAdapters)
        }

        /**
         * Reads only keys that come before the first non-tags key, and tags must be among them or
         * tags!! throws NullPointerException. The reader is not reset here, since no fragment
         * follows.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionsQuery.Selected {
            var tags: SectionsQuery.Tag? = null
            while (reader.cancel(RESPONSE_NAMES) == 0) {
                tags = shouldMeasureTwice.cancelAll(Tag, true)
                    .valueOf(reader, customScalarAdapters) as SectionsQuery.Tag
            }
            return SectionsQuery.Selected(tags!!)
        }

        /**
         * Writes only the tags key and its value, through the same cancelAll(Tag, true) adapter
         * used for reading.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionsQuery.Selected) {
            writer.cancel("tags")
            shouldMeasureTwice.cancelAll(Tag, true).cancel(writer, customScalarAdapters, value.tags)
        }
    }

    /**
     * Reads and writes one tag: __typename, then the fields of TagFragmentResponseAdapter from the
     * same object. In this file it is reached only through Selected.
     */
    object Tag : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            toJson(writer, customScalarAdapters, value as SectionsQuery.Tag)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
            return fromJson(reader, customScalarAdapters)
        }

        /**
         * __typename must lead the object, as in Featured. tagFragment is parsed after the reader
         * call below.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionsQuery.Tag {
            var typename: String? = null
            while (reader.cancel(RESPONSE_NAMES) == 0) {
                typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
            reader.RemoteActionCompatParcelizer()
            val tagFragment = TagFragmentResponseAdapter.TagFragmentAdapter.fromJson(reader, customScalarAdapters)
            return SectionsQuery.Tag(typename!!, tagFragment)
        }

        /**
         * Writes __typename and then the tag fragment's fields, flat in the enclosing object.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionsQuery.Tag) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
            TagFragmentResponseAdapter.TagFragmentAdapter.toJson(writer, customScalarAdapters, value.tagFragment)
        }
    }

    /**
     * Follows the same pattern as Featured for the trending section.
     */
    object Trending : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            toJson(writer, customScalarAdapters, value as SectionsQuery.Trending)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
            return fromJson(reader, customScalarAdapters)
        }

        /**
         * A missing or non-leading __typename leaves typename null, and the !! on return throws
         * after the fragment has been parsed.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionsQuery.Trending {
            var typename: String? = null
            while (reader.cancel(RESPONSE_NAMES) == 0) {
                typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
            reader.RemoteActionCompatParcelizer()
            val sectionFragment = SectionFragmentResponseAdapter.SectionFragmentAdapter.fromJson(reader, customScalarAdapters)
            return SectionsQuery.Trending(typename!!, sectionFragment)
        }

        /**
         * Mirrors fromJson: the __typename key first, then the fragment fields into the same
         * object.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionsQuery.Trending) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
            SectionFragmentResponseAdapter.SectionFragmentAdapter.toJson(writer, customScalarAdapters, value.sectionFragment)
        }
    }
}
