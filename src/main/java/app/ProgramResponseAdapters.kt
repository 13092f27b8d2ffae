/*
 * Converts a program response between JSON and the Program model tree in both directions, using
 * one stateless singleton adapter per nested type. Each readJson loops on selectName over its
 * fieldNames list and sends each matched field to a built-in, nested or registry scalar adapter.
 * It builds the model once selectName gives no listed index. Each writeJson emits the same fields
 * in the same fixed order. ProgramAdapter nests ProgramMetaDataAdapter, TypenameAdapter per
 * instructor and ImagesAdapter, which reaches CenterProgressAdapter, ThumbnailImageAdapter,
 * LocationAdapter and ProgressAdapter, and the ScalarAdapterRegistry context is passed unchanged
 * to every nested call.
 */
package app

import com.apollographql.apollo3.api.json.JsonReader as JsonStreamReader

object ProgramResponseAdapters {

    /**
     * Reads and writes the top-level Program object with seven fields, five of which must be
     * present when reading.
     */
    object ProgramAdapter : ValueAdapter<Any?> {

        /**
         * The position of each name is the index the when branches match, so "assets" is 6;
         * reordering this list means renumbering the branches in readJson.
         */
        val fieldNames = listOf("id", "name", "contentAvailability", "isLimitedContent", "programMetaData", "instructors", "assets")

        /**
         * Each local starts null and is filled as its key is matched; a repeated key simply
         * overwrites the earlier value. At the end, id, name, programMetaData, instructors and
         * assets are asserted with !!, so a response lacking any of them throws
         * NullPointerException, while contentAvailability and isLimitedContent may stay null.
         */
        override fun readJson(reader: JsonStreamReader, context: ScalarAdapterRegistry): Program {
            var id: String? = null
            var name: String? = null
            var contentAvailability: String? = null
            var isLimitedContent: Boolean? = null
            var programMetaData: Program.ProgramMetaData? = null
            var instructors: List<*>? = null
            var assets: Program.Assets? = null
            // The loop has no break; it ends only through the return in the else branch or an
            // exception from a nested adapter.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = BuiltInAdapters.stringAdapter.readJson(reader, context)
                    1 -> name = BuiltInAdapters.stringAdapter.readJson(reader, context)
                    2 -> contentAvailability = BuiltInAdapters.nullableStringAdapter.readJson(reader, context)
                    3 -> isLimitedContent = BuiltInAdapters.nullableBooleanAdapter.readJson(reader, context)
                    // objectAdapter hands back Any?, so the result is cast to the model type that
                    // ProgramMetaDataAdapter builds.
                    4 -> programMetaData = BuiltInAdapters.objectAdapter(ProgramMetaDataAdapter).readJson(reader, context) as Program.ProgramMetaData?
                    5 -> instructors = BuiltInAdapters.listAdapter(BuiltInAdapters.objectAdapter(TypenameAdapter, true)).readJson(reader, context)
                    6 -> assets = BuiltInAdapters.objectAdapter(ImagesAdapter).readJson(reader, context) as Program.Assets?
                    else -> return Program(id!!, name!!, contentAvailability, isLimitedContent, programMetaData!!, instructors!!, assets!!)
                }
            }
        }

        /**
         * The cast throws ClassCastException for anything that is not a Program. Only name and
         * value pairs are written here; this method calls no beginObject or endObject itself.
         */
        override fun writeJson(writer: JsonStreamWriter, context: ScalarAdapterRegistry, value: Any?) {
            val typedValue = value as Program

            writer.name("id")
            BuiltInAdapters.stringAdapter.writeJson(writer, context, typedValue.id)

            writer.name("name")
            BuiltInAdapters.stringAdapter.writeJson(writer, context, typedValue.name)

            writer.name("contentAvailability")
            BuiltInAdapters.nullableStringAdapter.writeJson(writer, context, typedValue.contentAvailability)

            writer.name("isLimitedContent")
            BuiltInAdapters.nullableBooleanAdapter.writeJson(writer, context, typedValue.isLimitedContent)

            writer.name("programMetaData")
            BuiltInAdapters.objectAdapter(ProgramMetaDataAdapter).writeJson(writer, context, typedValue.programMetaData)

            // Instructors are written with the same list of objectAdapter(TypenameAdapter, true)
            // that readJson uses at index 5, so the written form matches what is read back.
            writer.name("instructors")
            // The instructor list is obtained through Program's indirect accessor
            BuiltInAdapters.listAdapter(BuiltInAdapters.objectAdapter(TypenameAdapter, true)).writeJson(writer, context, Program.dispatch(arrayOf<Any?>(typedValue), 1482935465, -1482935465, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, typedValue) as Int) as List<*>?)

            writer.name("assets")
            BuiltInAdapters.objectAdapter(ImagesAdapter).writeJson(writer, context, typedValue.assets)
        }
    }

    /**
     * Builds Program.Assets from heroImage and thumbnailImage, both required; a missing one fails
     * at the !! in the return.
     */
    object ImagesAdapter : ValueAdapter<Any?> {

        val fieldNames = listOf("heroImage", "thumbnailImage")

        override fun readJson(reader: JsonStreamReader, context: ScalarAdapterRegistry): Program.Assets {
            var heroImage: Program.HeroImage? = null
            var thumbnailImage: Program.ThumbnailImage? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // The heroImage object is parsed by CenterProgressAdapter, which yields
                    // Program.HeroImage rather than a location-only value.
                    0 -> heroImage = BuiltInAdapters.objectAdapter(CenterProgressAdapter).readJson(reader, context) as Program.HeroImage?
                    1 -> thumbnailImage = BuiltInAdapters.objectAdapter(ThumbnailImageAdapter).readJson(reader, context) as Program.ThumbnailImage?
                    else -> return Program.Assets(heroImage!!, thumbnailImage!!)
                }
            }
        }

        /**
         * Writes heroImage then thumbnailImage with the same nested adapters readJson uses.
         */
        override fun writeJson(writer: JsonStreamWriter, context: ScalarAdapterRegistry, value: Any?) {
            val typedValue = value as Program.Assets

            writer.name("heroImage")
            BuiltInAdapters.objectAdapter(CenterProgressAdapter).writeJson(writer, context, typedValue.heroImage)

            writer.name("thumbnailImage")
            BuiltInAdapters.objectAdapter(ThumbnailImageAdapter).writeJson(writer, context, typedValue.thumbnailImage)
        }
    }

    /**
     * Holds the two required integers of the program metadata; either one missing makes readJson
     * throw at the !!.
     */
    object ProgramMetaDataAdapter : ValueAdapter<Any?> {

        val fieldNames = listOf("duration", "totalNumClasses")

        override fun readJson(reader: JsonStreamReader, context: ScalarAdapterRegistry): Program.ProgramMetaData {
            var duration: Int? = null
            var totalNumClasses: Int? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> duration = BuiltInAdapters.intAdapter.readJson(reader, context)
                    1 -> totalNumClasses = BuiltInAdapters.intAdapter.readJson(reader, context)
                    else -> return Program.ProgramMetaData(duration!!, totalNumClasses!!)
                }
            }
        }

        /**
         * Writes duration before totalNumClasses, matching the order in fieldNames.
         */
        override fun writeJson(writer: JsonStreamWriter, context: ScalarAdapterRegistry, value: Any?) {
            val typedValue = value as Program.ProgramMetaData

            writer.name("duration")
            BuiltInAdapters.intAdapter.writeJson(writer, context, typedValue.duration)

            writer.name("totalNumClasses")
            BuiltInAdapters.intAdapter.writeJson(writer, context, typedValue.totalNumClasses)
        }
    }

    /**
     * Maps an object with a single required location field to Program.Progress.
     */
    object ProgressAdapter : ValueAdapter<Any?> {

        val fieldNames = listOf("location")

        override fun readJson(reader: JsonStreamReader, context: ScalarAdapterRegistry): Program.Progress {
            var location: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // The scalar adapter is looked up in the context registry on every call and
                    // its result cast to String?, so a registry adapter producing another type
                    // fails here with ClassCastException.
                    0 -> location = context.adapterFor(LocationScalar.Companion.scalarType()).readJson(reader, context) as String?
                    else -> return Program.Progress(location!!)
                }
            }
        }

        override fun writeJson(writer: JsonStreamWriter, context: ScalarAdapterRegistry, value: Any?) {
            val typedValue = value as Program.Progress

            writer.name("location")
            // Writing uses the same registry lookup, so reading and writing share one scalar
            // conversion for location.
            context.adapterFor(LocationScalar.Companion.scalarType()).writeJson(writer, context, typedValue.location)
        }
    }

    /**
     * Same single-location shape as ProgressAdapter, but builds Program.ThumbnailImage.
     */
    object ThumbnailImageAdapter : ValueAdapter<Any?> {

        val fieldNames = listOf("location")

        override fun readJson(reader: JsonStreamReader, context: ScalarAdapterRegistry): Program.ThumbnailImage {
            var location: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> location = context.adapterFor(LocationScalar.Companion.scalarType()).readJson(reader, context) as String?
                    else -> return Program.ThumbnailImage(location!!)
                }
            }
        }

        override fun writeJson(writer: JsonStreamWriter, context: ScalarAdapterRegistry, value: Any?) {
            val typedValue = value as Program.ThumbnailImage

            writer.name("location")
            context.adapterFor(LocationScalar.Companion.scalarType()).writeJson(writer, context, typedValue.location)
        }
    }

    /**
     * Builds Program.HeroImage from a center object read by LocationAdapter and a progress object
     * read by ProgressAdapter, both required.
     */
    object CenterProgressAdapter : ValueAdapter<Any?> {

        val fieldNames = listOf("center", "progress")

        override fun readJson(reader: JsonStreamReader, context: ScalarAdapterRegistry): Program.HeroImage {
            var center: Program.Center? = null
            var progress: Program.Progress? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> center = BuiltInAdapters.objectAdapter(LocationAdapter).readJson(reader, context) as Program.Center?
                    1 -> progress = BuiltInAdapters.objectAdapter(ProgressAdapter).readJson(reader, context) as Program.Progress?
                    else -> return Program.HeroImage(center!!, progress!!)
                }
            }
        }

        /**
         * Writes center then progress through the same nested adapters readJson uses.
         */
        override fun writeJson(writer: JsonStreamWriter, context: ScalarAdapterRegistry, value: Any?) {
            val typedValue = value as Program.HeroImage

            writer.name("center")
            BuiltInAdapters.objectAdapter(LocationAdapter).writeJson(writer, context, typedValue.center)

            writer.name("progress")
            BuiltInAdapters.objectAdapter(ProgressAdapter).writeJson(writer, context, typedValue.progress)
        }
    }

    /**
     * Same single-location shape as the two adapters above, but produces Program.Center for the
     * hero image center.
     */
    object LocationAdapter : ValueAdapter<Any?> {

        val fieldNames = listOf("location")

        override fun readJson(reader: JsonStreamReader, context: ScalarAdapterRegistry): Program.Center {
            var location: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> location = context.adapterFor(LocationScalar.Companion.scalarType()).readJson(reader, context) as String?
                    else -> return Program.Center(location!!)
                }
            }
        }

        override fun writeJson(writer: JsonStreamWriter, context: ScalarAdapterRegistry, value: Any?) {
            val typedValue = value as Program.Center

            writer.name("location")
            context.adapterFor(LocationScalar.Companion.scalarType()).writeJson(writer, context, typedValue.location)
        }
    }

    /**
     * Reads one instructor by taking __typename and then handing the whole object to
     * InstructorFragmentAdapters.FragmentAdapter.
     */
    object TypenameAdapter : ValueAdapter<Any?> {

        val fieldNames = listOf("__typename")

        override fun readJson(reader: JsonStreamReader, context: ScalarAdapterRegistry): Program.Instructor {
            var typename: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // The else branch runs on the first selectName result other than 0, so
                    // typename must already be set by then or the !! below throws.
                    0 -> typename = BuiltInAdapters.stringAdapter.readJson(reader, context)

                    else -> {
                        // Rewind so the fragment adapter reads the whole object again
                        reader.rewind()
                        val data = InstructorFragmentAdapters.FragmentAdapter.readJson(reader, context)
                        // The instructor keeps the typename alongside whatever the fragment
                        // adapter returned.
                        return Program.Instructor(typename!!, data)
                    }
                }
            }
        }

        /**
         * Writes __typename first, then lets the fragment adapter add its own fields to the same
         * object without a separate name.
         */
        override fun writeJson(writer: JsonStreamWriter, context: ScalarAdapterRegistry, value: Any?) {
            value as Program.Instructor

            writer.name("__typename")
            BuiltInAdapters.stringAdapter.writeJson(writer, context, value.typename)

            InstructorFragmentAdapters.FragmentAdapter.writeJson(writer, context, value.fragment)
        }
    }
}
