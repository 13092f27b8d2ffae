/*
 * Converts the JSON response of GymPlanQuery to and from its model classes. Reading starts in
 * GymPlanAdapter, which finds the "gymPlan" key and passes its object to ResultAdapter.
 * ResultAdapter reads __typename, then rewinds the reader so TypenameAdapter or ErrorAdapter can
 * read the same object again for the matching type. Writing runs the same chain in reverse and
 * puts __typename and the chosen type's fields into one flat object. Each adapter's names list
 * holds the keys it recognizes, and the result of selectName is used as an index into that list.
 */
package app

import java.io.IOException

/** JSON adapters for the response of [GymPlanQuery]. */
object GymPlanQueryResponseAdapter {
    private var counter = 1
    private var saved = 0

    init {
        val step0 = counter + 115
        saved = step0 % 128
        if (step0 % 2 != 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
    }

    /**
     * Adapter for the root Data object; fromJson and toJson cast and forward to readGymPlan and
     * writeGymPlan.
     */
    object GymPlanAdapter : DataAdapter {
        private var counter = 1
        private var saved = 0

        /**
         * Index 0 of this list is the only key the read loop accepts, so selectName returning 0
         * means "gymPlan" was found.
         */
        @JvmField
        val names: List<String> = listOf("gymPlan")

        init {
            val step1 = saved + 69
            counter = step1 % 128
            if (step1 % 2 == 0) {
                val step2 = 51.floorDiv(0)
            }
        }

        override fun fromJson(reader: ResponseReader, jsonAdapters: ScalarAdapters): Any? {
            val step0 = 2 % 2
            val step1 = counter + 107
            saved = step1 % 128
            if (step1 % 2 != 0) {
                readGymPlan(reader, jsonAdapters)
                (null as Any).hashCode()
                throw NullPointerException()
            }
            val data = readGymPlan(reader, jsonAdapters)
            val step2 = counter + 19
            saved = step2 % 128
            if (step2 % 2 != 0) {
                val step3 = 68.floorDiv(0)
            }
            return data
        }

        @Throws(IOException::class)
        override fun toJson(
            jsonWriter: ResponseWriter,
            jsonAdapters: ScalarAdapters,
            model: Any?
        ) {
            val step0 = 2 % 2
            val step1 = saved + 73
            counter = step1 % 128
            Unit
            // The cast means a model of any other type fails with ClassCastException before any
            // name is written.
            writeGymPlan(jsonWriter, jsonAdapters, model as GymPlanQuery.Data)
            val step2 = counter + 27
            saved = step2 % 128
            if (step2 % 2 != 0) {
                val step3 = 27.floorDiv(0)
            }
        }


        /**
         * Consumes "gymPlan" entries while selectName keeps returning index 0, so if the key
         * appears twice the later value overwrites the earlier one. The nested object goes through
         * ResultAdapter wrapped by DataAdapters.obj, and the loop ends on the first result other
         * than 0.
         */
        fun readGymPlan(
            reader: ResponseReader, jsonAdapters: ScalarAdapters
        ): GymPlanQuery.Data {
            val step0 = 2 % 2
            val step1 = saved + 37
            counter = step1 % 128
            if (step1 % 2 == 0) {
                val step2 = 89.floorDiv(0)
            }
            var gymPlan: GymPlanQuery.GymPlan? = null
            while (reader.selectName(names) == 0) {
                val step2 = saved + 41
                counter = step2 % 128
                Unit
                gymPlan = DataAdapters.obj(
                    ResultAdapter,
                    true
                ).fromJson(reader, jsonAdapters) as GymPlanQuery.GymPlan?
            }
            // A missing "gymPlan" key, or one whose value was read as null, leaves gymPlan null
            // here, and the !! throws NullPointerException, so the field is required.
            return GymPlanQuery.Data(gymPlan!!)
        }

        /**
         * Writes the single "gymPlan" field through the same ResultAdapter wrapper used for
         * reading, so output written here can be read back by readGymPlan.
         */
        @Throws(IOException::class)
        fun writeGymPlan(
            writer: ResponseWriter,
            jsonAdapters: ScalarAdapters,
            model: GymPlanQuery.Data
        ) {
            val step0 = 2 % 2
            val step1 = counter + 101
            saved = step1 % 128
            val adapter: ObjectDataAdapter
            if (step1 % 2 != 0) {
                writer.name("gymPlan")
                adapter =
                    DataAdapters.obj(ResultAdapter, true)
            } else {
                writer.name("gymPlan")
                adapter =
                    DataAdapters.obj(ResultAdapter, true)
            }
            // The wrapper's toJson writes the nested object's fields through
            // ResultAdapter.writeResult.
            adapter.toJson(writer, jsonAdapters, model.getGymPlan())
            val step2 = counter + 55
            saved = step2 % 128
            val step3 = step2 % 2
        }
    }

    /**
     * Adapter for the gymPlan value, whose concrete type is given by __typename and can be GymPlan
     * or GymErrorResponse.
     */
    object ResultAdapter : DataAdapter {
        private var counter = 0
        private var saved = 1

        /**
         * Only __typename is read directly; all other keys belong to the type-specific adapters,
         * which reread the object after a rewind.
         */
        @JvmField
        val names: List<String> = listOf("__typename")

        init {
            val step = saved + 103
            counter = step % 128
            Unit
        }

        override fun fromJson(reader: ResponseReader, jsonAdapters: ScalarAdapters): Any? {
            val step0 = 2 % 2
            val step1 = counter + 99
            saved = step1 % 128
            if (step1 % 2 == 0) {
                readResult(reader, jsonAdapters)
                throw NullPointerException()
            }
            return readResult(reader, jsonAdapters)
        }

        override fun toJson(
            jsonWriter: ResponseWriter,
            jsonAdapters: ScalarAdapters,
            model: Any?
        ) {
            val step0 = 2 % 2
            val step1 = counter + 47
            saved = step1 % 128
            Unit
            writeResult(jsonWriter, jsonAdapters, model as GymPlanQuery.GymPlan)
            val step2 = saved + 57
            counter = step2 % 128
            if (step2 % 2 != 0) {
                val step3 = 72.floorDiv(0)
            }
        }

        /**
         * Works in two phases. It first scans for __typename, then, for each type condition that
         * holds, rewinds and rereads the whole object with that type's adapter. The two checks are
         * independent, so a typename that satisfies neither leaves onGymPlan and
         * onGymErrorResponse both null, and one that satisfies both fills both.
         */
        fun readResult(reader: ResponseReader, jsonAdapters: ScalarAdapters): GymPlanQuery.GymPlan {
            val step0 = 2 % 2
            val step1 = counter + 21
            saved = step1 % 128
            Unit
            var onGymErrorResponse: GymPlanQuery.OnGymErrorResponse? = null
            var typenameOrNull: String? = null
            while (reader.selectName(names) == 0) {
                typenameOrNull = DataAdapters.StringAdapter.fromJson(
                    reader,
                    jsonAdapters
                )
                val step3 = saved + 3
                counter = step3 % 128
                Unit
            }
            // The typename is required because every later step depends on it; an object without
            // __typename fails here with IllegalStateException instead of producing an empty
            // result.
            val typename = typenameOrNull
                ?: throw IllegalStateException("__typename was not found".toString())
            val step3 = saved + 19
            counter = step3 % 128
            Unit
            // After __typename is known, rewind and read the fields of the matching type.
            var onGymPlan: GymPlanQuery.OnGymPlan? = null
            if (step3 % 2 != 0) {
                val types = Array(0) { "" }
                types[1] = "GymPlan"
                if (!TypeConditions.evaluate(
                        TypeConditions.possibleTypes(*types),
                        jsonAdapters.adapterContext().variables(), typename, jsonAdapters.adapterContext(), null
                    )) {
                    onGymPlan = null
                } else {
                    reader.rewind()
                    onGymPlan = TypenameAdapter.readTypename(reader, jsonAdapters)
                }
            } else if (!TypeConditions.evaluate(
                    TypeConditions.possibleTypes("GymPlan"),
                    jsonAdapters.adapterContext().variables(), typename, jsonAdapters.adapterContext(), null
                )) {
                onGymPlan = null
            } else {
                // The reader must be rewound before the fragment read because the __typename scan
                // has already moved past the keys the fragment needs.
                reader.rewind()
                onGymPlan = TypenameAdapter.readTypename(reader, jsonAdapters)
            }
            // This check runs whatever the GymPlan check decided, and it rewinds again because the
            // GymPlan read may have consumed the object.
            if (TypeConditions.evaluate(
                    TypeConditions.possibleTypes("GymErrorResponse"),
                    jsonAdapters.adapterContext().variables(), typename, jsonAdapters.adapterContext(), null
                )) {
                reader.rewind()
                onGymErrorResponse = ErrorAdapter.readError(reader, jsonAdapters)
            }
            // The raw typename is kept alongside both optional parts, so callers can tell which
            // part was filled.
            return GymPlanQuery.GymPlan(typename, onGymPlan, onGymErrorResponse)
        }

        /**
         * Writes __typename first, then the GymPlan fields and the error fields into the same flat
         * object, which is the layout readResult expects. A null part is skipped, and no key is
         * written for it.
         */
        fun writeResult(
            writer: ResponseWriter,
            jsonAdapters: ScalarAdapters,
            model: GymPlanQuery.GymPlan
        ) {
            val step0 = 2 % 2
            val step1 = counter + 117
            saved = step1 % 128
            if (step1 % 2 == 0) {
                writer.name("__typename")
                DataAdapters.StringAdapter.toJson(
                    writer,
                    jsonAdapters,
                    model.getTypename()
                )
                val onGymPlan = model.getOnGymPlan()
                val step2 = 41.floorDiv(0)
                if (onGymPlan != null)
                    TypenameAdapter.writeTypename(
                        writer,
                        jsonAdapters,
                        model.getOnGymPlan()!!
                    )
            } else {
                writer.name("__typename")
                DataAdapters.StringAdapter.toJson(
                    writer,
                    jsonAdapters,
                    model.getTypename()
                )
                if (model.getOnGymPlan() != null)
                    TypenameAdapter.writeTypename(
                        writer,
                        jsonAdapters,
                        model.getOnGymPlan()!!
                    )
            }
            // Error fields are written only when the model carries them, so a null
            // onGymErrorResponse adds nothing to the output.
            if (model.getOnGymErrorResponse() != null) {
                val step2 = saved + 119
                counter = step2 % 128
                val step3 = step2 % 2
                val builder = ErrorAdapter
                if (step3 != 0) {
                    builder.writeError(writer, jsonAdapters, model.getOnGymErrorResponse()!!)
                    throw NullPointerException()
                }
                builder.writeError(writer, jsonAdapters, model.getOnGymErrorResponse()!!)
            }
        }
    }

    /**
     * Adapter for the GymErrorResponse variant, which holds an error type and a message.
     */
    object ErrorAdapter : DataAdapter {
        private var counter = 1
        private var saved = 0

        /**
         * selectName returns 0 for "type" and 1 for "message", and readError branches on those
         * indexes.
         */
        @JvmField
        val names: List<String> = listOf("type", "message")

        init {
            val step = counter + 19
            saved = step % 128
            Unit
        }

        override fun fromJson(reader: ResponseReader, jsonAdapters: ScalarAdapters): Any? {
            val step0 = 2 % 2
            val step1 = saved + 37
            counter = step1 % 128
            if (step1 % 2 == 0) {
                readError(reader, jsonAdapters)
                throw NullPointerException()
            }
            val response = readError(reader, jsonAdapters)
            val step2 = counter + 109
            saved = step2 % 128
            if (step2 % 2 != 0) {
                val step3 = 71.floorDiv(0)
            }
            return response
        }

        override fun toJson(
            jsonWriter: ResponseWriter,
            jsonAdapters: ScalarAdapters,
            model: Any?
        ) {
            val step0 = 2 % 2
            val step1 = counter + 45
            saved = step1 % 128
            val step2 = step1 % 2
            // The cast means a model of any other type fails with ClassCastException before "type"
            // is written.
            writeError(jsonWriter, jsonAdapters, model as GymPlanQuery.OnGymErrorResponse)
            if (step2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Loops until selectName returns something other than 0 or 1. Index 0 reads "type" through
         * GymErrorTypeAdapter, and index 1 reads "message" as a string. For {"type": T, "message":
         * "m"} the calls return 0, then 1, then another value, and the response is built from T
         * and "m".
         */
        fun readError(
            reader: ResponseReader,
            jsonAdapters: ScalarAdapters
        ): GymPlanQuery.OnGymErrorResponse {
            val step0 = 2 % 2
            val step1 = saved + 13
            counter = step1 % 128
            val step2 = step1 % 2
            val step3 = saved + 31
            counter = step3 % 128
            val step4 = step3 % 2
            var table: GymErrorType? = null
            var message: String? = null
            while (true) {
                val step5 = reader.selectName(names)
                if (step5 != 0) {
                    if (step5 != 1) {
                        // Both fields are required: if either key was absent or was read as null,
                        // the !! throws NullPointerException instead of returning a partial
                        // response.
                        return GymPlanQuery.OnGymErrorResponse(table!!, message!!)
                    }
                    message = DataAdapters.StringAdapter.fromJson(
                        reader,
                        jsonAdapters
                    )

                } else
                    table = GymErrorTypeAdapter.read(reader, jsonAdapters)
            }
        }

        /**
         * Writes "type" then "message"; readError accepts the two keys in either order, so this
         * order only fixes the output layout.
         */
        fun writeError(writer: ResponseWriter, jsonAdapters: ScalarAdapters, model: GymPlanQuery.OnGymErrorResponse) {
            val step0 = 2 % 2
            val step1 = counter + 59
            saved = step1 % 128
            val step2 = step1 % 2
            writer.name("type")
            GymErrorTypeAdapter.write(writer, jsonAdapters, model.getType())
            writer.name("message")
            DataAdapters.StringAdapter.toJson(
                writer,
                jsonAdapters,
                model.getMessage()
            )
            val step3 = counter + 119
            saved = step3 % 128
            val step4 = step3 % 2
        }
    }

    /**
     * Adapter for the GymPlan variant; it reads __typename itself and hands the rest of the object
     * to GymPlanFieldsResponseAdapter.FieldsAdapter.
     */
    object TypenameAdapter : DataAdapter {
        private var counter = 0
        private var saved = 1

        @JvmField
        val names: List<String> = listOf("__typename")

        init {
            val step0 = counter + 47
            saved = step0 % 128
            if (step0 % 2 == 0) {
                val step1 = 52.floorDiv(0)
            }
        }

        override fun fromJson(reader: ResponseReader, jsonAdapters: ScalarAdapters): Any? {
            val step0 = 2 % 2
            val step1 = counter + 53
            saved = step1 % 128
            val step2 = step1 % 2
            val onGymPlan = readTypename(reader, jsonAdapters)
            if (step2 == 0) {
                val step3 = 33.floorDiv(0)
            }
            return onGymPlan
        }

        override fun toJson(
            jsonWriter: ResponseWriter,
            jsonAdapters: ScalarAdapters,
            model: Any?
        ) {
            val step0 = 2 % 2
            val step1 = saved + 87
            counter = step1 % 128
            Unit
            writeTypename(jsonWriter, jsonAdapters, model as GymPlanQuery.OnGymPlan)
            val step2 = saved + 79
            counter = step2 % 128
            if (step2 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reads __typename, rewinds, and then lets FieldsAdapter read the same object from its
         * start, so the fragment sees every key wherever __typename appeared.
         */
        fun readTypename(
            reader: ResponseReader,
            jsonAdapters: ScalarAdapters
        ): GymPlanQuery.OnGymPlan {
            val step0 = 2 % 2
            val step1 = saved + 61
            counter = step1 % 128
            Unit
            val step2 = counter + 51
            saved = step2 % 128
            Unit
            var typename: String? = null
            while (reader.selectName(names) == 0) {
                typename = DataAdapters.StringAdapter.fromJson(
                    reader, jsonAdapters
                )
            }
            // The fragment's fields are read from the start of the same object.
            reader.rewind()
            val fields =
                GymPlanFieldsResponseAdapter.FieldsAdapter.read(
                    reader,
                    jsonAdapters
                )
            // typename!! throws NullPointerException if the object had no __typename key.
            val onGymPlan = GymPlanQuery.OnGymPlan(typename!!, fields)
            val step5 = saved + 91
            counter = step5 % 128
            if (step5 % 2 != 0) {
                throw NullPointerException()
            }
            return onGymPlan
        }

        /**
         * Writes __typename and then the fragment's fields directly into the current object, with
         * no nested object around them.
         */
        fun writeTypename(
            writer: ResponseWriter,
            jsonAdapters: ScalarAdapters,
            model: GymPlanQuery.OnGymPlan
        ) {
            val step0 = 2 % 2
            val step1 = counter + 13
            saved = step1 % 128
            val step2 = step1 % 2
            writer.name("__typename")
            DataAdapters.StringAdapter.toJson(
                writer,
                jsonAdapters,
                model.getTypename()
            )
            GymPlanFieldsResponseAdapter.FieldsAdapter.write(
                writer,
                jsonAdapters,
                model.getGymPlanFields()
            )
            val step3 = counter + 37
            saved = step3 % 128
            if (step3 % 2 == 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
        }
    }
}
