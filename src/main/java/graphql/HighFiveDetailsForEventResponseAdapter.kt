/*
 * Converts the JSON result of the high-five details query into HighFiveDetailsForEventQuery
 * objects and writes them back out, with one nested adapter per level. Reading starts in
 * HighFiveDetailsForEventAdapter and passes to HighFiveDetailsAdapter. That adapter reads
 * __typename and then, for each type condition that matches, rewinds the reader and hands the same
 * object to UsersAdapter or MessageAdapter. UsersAdapter reads a list through UserAdapter, which
 * also rewinds to read a PreFollowStatus fragment. The only shared state is the reader's position,
 * which each rewind moves back to the start of the current object before a fragment is read.
 */
package graphql

internal object HighFiveDetailsForEventResponseAdapter {

    internal object HighFiveDetailsForEventAdapter : ValueAdapter<Any?> {

        /**
         * The one response key this adapter matches; selectName gives its index, 0, when the
         * reader is at that key.
         */
        val fieldNames: List<String> = listOf("getHighFiveDetailsForEvent")

        override fun read(reader: JsonFieldReader, options: AdapterOptions): Any {
            return readValue(reader, options)
        }

        override fun write(writer: JsonFieldWriter, options: AdapterOptions, value: Any?) {
            // The cast throws ClassCastException if anything other than a Data instance is passed
            // in.
            writeValue(writer, options, value as HighFiveDetailsForEventQuery.Data)
        }

        fun readValue(reader: JsonFieldReader, options: AdapterOptions): HighFiveDetailsForEventQuery.Data {

            // Stays null until the getHighFiveDetailsForEvent key is seen; the !! below then
            // throws NullPointerException, so a response without that key fails instead of giving
            // a Data with no payload.
            var HighFiveDetails: HighFiveDetailsForEventQuery.HighFiveDetailsForEvent? = null

            while (true) {
                // Keys are read until selectName returns anything other than 0, and then the
                // collected field builds the result; if the key appears twice, the later value
                // wins.
                when (reader.selectName(fieldNames)) {
                    0 -> HighFiveDetails = objectAdapter(HighFiveDetailsAdapter, true).read(reader, options) as HighFiveDetailsForEventQuery.HighFiveDetailsForEvent
                    else -> return HighFiveDetailsForEventQuery.Data(
                            HighFiveDetails!!)
                }
            }
        }

        fun writeValue(writer: JsonFieldWriter, options: AdapterOptions, value: HighFiveDetailsForEventQuery.Data) {
            // Writes the key, then sends the nested object through the same
            // objectAdapter(HighFiveDetailsAdapter, true) pairing used on read.
            writer.name("getHighFiveDetailsForEvent")

            objectAdapter(HighFiveDetailsAdapter, true).write(writer, options, value.highFiveDetailsForEvent())
        }
    }

    internal object HighFiveDetailsAdapter : ValueAdapter<Any?> {

        /**
         * Only __typename is matched here; the fragment fields are left to the fragment adapters,
         * which read them after a rewind.
         */
        val fieldNames: List<String> = listOf("__typename")

        override fun read(reader: JsonFieldReader, options: AdapterOptions): Any {
            return readValue(reader, options)
        }

        override fun write(writer: JsonFieldWriter, options: AdapterOptions, value: Any?) {
            writeValue(writer, options, value as HighFiveDetailsForEventQuery.HighFiveDetailsForEvent)
        }

        fun readValue(reader: JsonFieldReader, options: AdapterOptions): HighFiveDetailsForEventQuery.HighFiveDetailsForEvent {

            var __typename: String? = null
            // Each fragment stays null unless its type condition accepts __typename. A typename
            // accepted by both conditions fills both fragments, and one accepted by neither
            // returns an object that carries only the typename.
            var HighFiveDetails: HighFiveDetailsForEventQuery.OnHighFiveDetails? = null
            var ActivityFeedErrorRespone: HighFiveDetailsForEventQuery.OnActivityFeedErrorResponse? = null

            // This first pass looks only for __typename, which decides which fragment readers run
            // next.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = stringAdapter.read(reader, options)
                    else -> break
                }
            }

            // Without a typename no type condition can be checked, so reading stops with
            // IllegalStateException.
            if (__typename == null) throw IllegalStateException("__typename was not found".toString())

            // When __typename matches a type condition, re-read the object from its start for that type's fields
            if (TypeConditions.evaluate(TypeConditions.possibleTypes(
                            "HighFiveDetails"),  options.adapterContext().variables(), __typename, options.adapterContext(), null)) {
                reader.rewind()
                HighFiveDetails = UsersAdapter.readValue(reader, options)
            }

            // This check is separate from the one above, not an else branch, so both fragments can
            // be filled from the same object.
            if (TypeConditions.evaluate(TypeConditions.possibleTypes(
                            "ActivityFeedErrorResponse"),  options.adapterContext().variables(), __typename, options.adapterContext(), null)) {
                // A second rewind is needed because the earlier fragment read, if it ran, has
                // already moved the reader through the object's keys.
                reader.rewind()
                ActivityFeedErrorRespone = MessageAdapter.readValue(reader, options)
            }

            return HighFiveDetailsForEventQuery.HighFiveDetailsForEvent(__typename,
                    HighFiveDetails,
                    ActivityFeedErrorRespone)
        }

        fun writeValue(writer: JsonFieldWriter, options: AdapterOptions, value: HighFiveDetailsForEventQuery.HighFiveDetailsForEvent) {
            // Fragment fields go into the same JSON object right after __typename, with no key of
            // their own, which matches how they were read from the parent object through rewind.
            writer.name("__typename")
            stringAdapter.write(writer, options, value.typename())
            if(value.onHighFiveDetails() !=null) UsersAdapter.writeValue(writer, options, value.onHighFiveDetails()!!)
            if (value.onActivityFeedErrorResponse() != null) MessageAdapter.writeValue(writer, options, value.onActivityFeedErrorResponse()!!)
        }
    }

    internal object MessageAdapter : ValueAdapter<Any?> {

        val fieldNames: List<String> = listOf("message")

        override fun read(reader: JsonFieldReader, options: AdapterOptions): Any {
            return readValue(reader, options)
        }

        override fun write(writer: JsonFieldWriter, options: AdapterOptions, value: Any?) {
            writeValue(writer, options, value as HighFiveDetailsForEventQuery.OnActivityFeedErrorResponse)

        }

        /**
         * The message key is required: if it is absent, the !! below throws NullPointerException
         * when the selectName loop ends.
         */
        fun readValue(reader: JsonFieldReader, options: AdapterOptions): HighFiveDetailsForEventQuery.OnActivityFeedErrorResponse {

            var message: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> message = stringAdapter.read(reader, options)
                    else -> return HighFiveDetailsForEventQuery.OnActivityFeedErrorResponse(
                            message!!)
                }
            }
        }

        fun writeValue(writer: JsonFieldWriter, options: AdapterOptions, value: HighFiveDetailsForEventQuery.OnActivityFeedErrorResponse) {
            writer.name("message")
            stringAdapter.write(writer, options, value.message())

        }

    }

    internal object UsersAdapter : ValueAdapter<Any?> {

        val fieldNames: List<String> = listOf("users")

        override fun read(reader: JsonFieldReader, options: AdapterOptions): Any {
            return readValue(reader, options)
        }

        override fun write(writer: JsonFieldWriter, options: AdapterOptions, value: Any?) {
            writeValue(writer, options, value as HighFiveDetailsForEventQuery.OnHighFiveDetails)
        }

        /**
         * Each element of users is decoded through listAdapter(objectAdapter(UserAdapter, true));
         * a response without the users key throws NullPointerException at the !! below.
         */
        fun readValue(reader: JsonFieldReader, options: AdapterOptions): HighFiveDetailsForEventQuery.OnHighFiveDetails {

            var users: List<HighFiveDetailsForEventQuery.User>? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> users = listAdapter(objectAdapter(UserAdapter, true)).readList(reader, options)
                    else -> return HighFiveDetailsForEventQuery.OnHighFiveDetails(
                            users!!)
                }
            }

        }

        fun writeValue(writer: JsonFieldWriter, options: AdapterOptions, value: HighFiveDetailsForEventQuery.OnHighFiveDetails) {
            writer.name("users")
            // Writes the list with the same adapter chain that readValue uses, so the written
            // shape matches what was read.
            listAdapter(objectAdapter(UserAdapter, true)).write(writer, options, value.users())

        }

    }

    internal object UserAdapter : ValueAdapter<Any?> {

        /**
         * __typename maps to 0 and followStatus to 1; any other selectName result ends this pass
         * over the user's own fields.
         */
        val fieldNames: List<String> = listOf("__typename", "followStatus")

        override fun read(reader: JsonFieldReader, options: AdapterOptions): Any {
            return readValue(reader, options)
        }

        override fun write(writer: JsonFieldWriter, options: AdapterOptions, value: Any?) {
            writeValue(writer, options, value as HighFiveDetailsForEventQuery.User)
        }

        fun readValue(reader: JsonFieldReader, options: AdapterOptions): HighFiveDetailsForEventQuery.User {

            var __typename: String? = null
            var followStatus: FollowStatus? = null
            // Declared nullable, while __typename and followStatus are forced non-null with !!
            // when the User is built.
            var preFollwoStatus: PreFollowStatus? = null

            while (true) {
                when (reader.selectName(fieldNames)) {

                    0 -> __typename = stringAdapter.read(reader, options)
                    1 -> followStatus = FollowStatusAdapter.readValue(reader, options)
                    else -> {
                        // The fragment's fields are read from the start of the object
                        reader.rewind()
                        // Runs once per User, on the first selectName result the loop does not
                        // handle. By then __typename and followStatus must both have been read, or
                        // the !! below throws NullPointerException.
                        preFollwoStatus = PreFollowStatusResponseAdapter.PreFollowStatusAdapter.readValue(reader, options)
                        return HighFiveDetailsForEventQuery.User(
                                __typename!!,
                                followStatus!!,
                                preFollwoStatus)
                    }
                }
            }

        }

        fun writeValue(writer: JsonFieldWriter, options: AdapterOptions, value: HighFiveDetailsForEventQuery.User) {
            writer.name("__typename")
            stringAdapter.write(writer, options, value.typename())
            writer.name("followStatus")
            FollowStatusAdapter.writeValue(writer, options, value.followStatus())
            // The fragment's fields are added to the same user object without a key, after
            // followStatus, matching the rewind-based read.
            PreFollowStatusResponseAdapter.PreFollowStatusAdapter.writeValue(writer, options, value.preFollowStatus())
        }

    }
}
