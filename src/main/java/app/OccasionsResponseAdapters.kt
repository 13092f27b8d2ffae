/*
 * Converts the JSON of an occasions query response to and from OccasionsQuery objects, with one
 * FieldAdapter object per nesting level. Reading starts at OccasionsAdapter, which hands the
 * "occasions" object to OccasionsListAdapter. That adapter reads __typename and, when the type
 * condition holds, rewinds and passes the same object to OccasionsListFragmentAdapter. Its
 * "occasions" array is then read item by item through TypenameAdapter. Each level that pairs
 * __typename with fragment fields reads the same JSON object twice, using reader.rewind() in
 * between, and writing walks the chain in the same order.
 */
package app

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object OccasionsResponseAdapters {
    /**
     * Handles one element of the occasions array: its __typename together with the
     * OccasionFragment fields taken from the same JSON object.
     */
    object TypenameAdapter : FieldAdapter<OccasionsQuery.Occasion> {
        val names = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, context: JsonContext): OccasionsQuery.Occasion {
            return readTypename(reader, context)
        }

        override fun toJson(writer: JsonWriter, context: JsonContext, value: OccasionsQuery.Occasion) {
            writeTypename(writer, context, value)
        }

        /**
         * The name loop stops at the first key that is not __typename, and the rewind that follows
         * lets the fragment reader start over on the same object.
         */
        fun readTypename(reader: JsonReader, context: JsonContext): OccasionsQuery.Occasion {
            var __typename: kotlin.String? = null
            while (true) {
                @Suppress("UNCHECKED_CAST")
                when (reader.selectName(names)) {
                    0 -> __typename = KotshiAdapters.stringAdapter.fromJson(reader, context)
                    else -> break
                }
            }

            // the fragment fields are read from the same object again
            reader.rewind()
            val afInfoImpl = OccasionFragmentAdapters.OccasionFragment.read(reader, context)

            // The !! throws a NullPointerException when no __typename key was read before the loop
            // stopped.
            return OccasionsQuery.Occasion( __typename!!,  afInfoImpl)
        }

        /**
         * Writes __typename first and then the fragment's fields into the same object, matching
         * the order used when reading.
         */
        fun writeTypename(writer: JsonWriter, context: JsonContext, value: OccasionsQuery.Occasion) {
            writer.name("__typename")
            KotshiAdapters.stringAdapter.toJson(writer, context, value.typename())
            OccasionFragmentAdapters.OccasionFragment.write(writer, context, value.occasionFragment())
        }
    }

    /**
     * Adapter for the value of the top-level "occasions" field, whose fragment part may be absent.
     */
    object OccasionsListAdapter : FieldAdapter<OccasionsQuery.Occasions> {
        val names = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, context: JsonContext): OccasionsQuery.Occasions {
            return readOccasionsList(reader, context)
        }

        override fun toJson(writer: JsonWriter, context: JsonContext, value: OccasionsQuery.Occasions) {
            writeOccasionsList(writer, context, value)
        }

        fun readOccasionsList(reader: JsonReader, context: JsonContext): OccasionsQuery.Occasions {
            var __typename: kotlin.String? = null
            // Stays null when the type condition below does not match, which gives Occasions a
            // null occasionsList.
            var OccasionsListFragmentImpl: OccasionsQuery.OccasionsList? = null
            while (true) {
                @Suppress("UNCHECKED_CAST")
                when (reader.selectName(names)) {
                    0 -> __typename = KotshiAdapters.stringAdapter.fromJson(reader, context)
                    else -> break
                }
            }

            // A missing __typename fails here with a message, before the type check that depends
            // on it.
            if (__typename == null) throw IllegalStateException("__typename was not found".toString())

            // the fragment is only read when the type condition matches
            if (evaluate(
						(
								possibleTypes(
										"OccasionsList"
								)
								)
						,context.adapterContext().variables()
						,__typename,
						context.adapterContext(),
						null)) {

                // The rewind is needed because the name loop has already consumed __typename. For
                // example, with __typename "OccasionsList" the condition built from
                // possibleTypes("OccasionsList") matches and the fragment is read; for any other
                // typename it is skipped.
                reader.rewind()
                OccasionsListFragmentImpl = OccasionsListFragmentAdapter.readFragment(reader, context)
            }
            return OccasionsQuery.Occasions(

                    __typename!!,
                    OccasionsListFragmentImpl
            )
        }

        fun writeOccasionsList(writer: JsonWriter, context: JsonContext, value: OccasionsQuery.Occasions) {
            writer.name("__typename")
            KotshiAdapters.stringAdapter.toJson(writer, context, value.typename())

            // Only a present fragment is written, so a null occasionsList produces an object
            // holding just __typename.
            if (value.occasionsList() != null) {

                OccasionsListFragmentAdapter.writeFragment(writer, context, value.occasionsList()!!)
            }
        }
    }

    /**
     * Reads and writes the list fragment, whose only field is the "occasions" array.
     */
    object OccasionsListFragmentAdapter : FieldAdapter<OccasionsQuery.OccasionsList> {
        val names = listOf<String>("occasions")

        override fun fromJson(reader: JsonReader, context: JsonContext): OccasionsQuery.OccasionsList {
            return readFragment(reader, context)
        }

        override fun toJson(writer: JsonWriter, context: JsonContext, value: OccasionsQuery.OccasionsList) {
            writeFragment(writer, context, value)
        }

        fun readFragment(reader: JsonReader, context: JsonContext): OccasionsQuery.OccasionsList {
            var occasions: List<OccasionsQuery.Occasion>? = null
            loop@while (true) {
                @Suppress("UNCHECKED_CAST")
                when (reader.selectName(names)) {
                    // Each array element is decoded by TypenameAdapter through the same wrapped
                    // adapter that writeFragment uses, so reading and writing stay symmetric.
                    0 -> occasions = KotshiAdapters.listAdapter(KotshiAdapters.fragmentAdapter(TypenameAdapter, true)).fromJson(reader, context)
                    else -> break@loop
                }
            }
            // The !! throws unless "occasions" was read before the name loop stopped.
            return OccasionsQuery.OccasionsList(
                    occasions!!
            )
        }

        fun writeFragment(writer: JsonWriter, context: JsonContext, value: OccasionsQuery.OccasionsList) {
            writer.name("occasions")
            KotshiAdapters.listAdapter(KotshiAdapters.fragmentAdapter(TypenameAdapter, true)).toJson(writer, context, value.occasions())
        }
    }

    /**
     * Root adapter for the query's Data, and the entry point of both the read chain and the write
     * chain.
     */
    object OccasionsAdapter : FieldAdapter<OccasionsQuery.Data> {
        val names = listOf<String>("occasions")

        override fun fromJson(reader: JsonReader, context: JsonContext): OccasionsQuery.Data {
            return readOccasions(reader, context)
        }

        override fun toJson(writer: JsonWriter, context: JsonContext, value: OccasionsQuery.Data) {
            writeOccasions(writer, context, value)
        }

        fun readOccasions(reader: JsonReader, context: JsonContext): OccasionsQuery.Data {
            var occasionsListFragment: OccasionsQuery.Occasions? = null
            loop@while (true) {
                @Suppress("UNCHECKED_CAST")
                when (reader.selectName(names)) {
                    // The "occasions" value is handed on to OccasionsListAdapter, which does the
                    // typename and fragment handling.
                    0 -> occasionsListFragment = KotshiAdapters.fragmentAdapter(OccasionsListAdapter, true).fromJson(reader, context)
                    else -> break@loop
                }
            }
            // Data requires occasions, so a response without that key fails at the !! here.
            return OccasionsQuery.Data(
                    occasionsListFragment!!
            )
        }

        /**
         * Writes the single "occasions" key through the same wrapped adapter used when reading.
         */
        fun writeOccasions(writer: JsonWriter, context: JsonContext, value: OccasionsQuery.Data) {
            writer.name("occasions")
            KotshiAdapters.fragmentAdapter(OccasionsListAdapter, true).toJson(writer, context, value.occasions())
        }
    }
}
