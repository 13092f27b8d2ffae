/*
 * Reads and writes the response of a cancel-invite mutation between a GraphReader or GraphWriter
 * and the CancelInviteMutation model types. CancelInviteAdapter handles the top-level data object
 * and its single "cancelInvite" field, handing that nested object to TypenameAdapter through
 * Adapters.obj. TypenameAdapter reads "__typename" and, when that name is one of the invite error
 * types, rewinds the reader and lets MessageAdapter read the "message" field of the same object.
 * Writing takes the reverse path: data, then the typename, then the optional error message. Each
 * adapter also keeps private counters that its calls step modulo 128.
 */
package app

import java.io.IOException

/**
 * Groups the three nested adapters; each one keeps its own private counters, separate from this
 * object's pair.
 */
object CancelInviteResponseAdapter {
    private var counterA = 0
    private var counterB = 1

    init {
        counterB = (counterA + 89) % 128
    }

    object TypenameAdapter : GraphAdapter {
        private var counterA = 0
        private var counterB = 1
        /**
         * Field names offered to selectName; index 0 stands for "__typename", so the read loop
         * keeps going only while that name comes up.
         */
        val typenameFields: List<String> = listOf("__typename")

        init {
            counterB = (counterA + 29) % 128
        }

        override fun read(reader: GraphReader, scalars: ScalarAdapters): Any {
            counterB = (counterA + 63) % 128
            val builderResult = readBuilder(reader, scalars)
            val step = counterB + 103
            counterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return builderResult
        }

        override fun write(writer: GraphWriter, scalars: ScalarAdapters, o: Any?) {
            val step = counterB + 45
            counterA = step % 128
            writeBuilder(writer, scalars, o as CancelInviteMutation.CancelInvite)
            if (step % 2 != 0) {
                (null as Any?).hashCode()
                throw NullPointerException()
            }
        }

        /**
         * Builds a CancelInvite from the current object. The loop keeps the last "__typename"
         * value it reads and stops at the first name selectName doesn't map to index 0. The error
         * fragment is read only after a non-null typename has passed the type-condition check.
         */
        fun readBuilder(reader: GraphReader, scalars: ScalarAdapters): CancelInviteMutation.CancelInvite {
            counterB = (counterA + 97) % 128
            counterB = (counterA + 67) % 128
            var typename: String? = null
            var instanceFields: CancelInviteMutation.OnInviteFriendsError? = null
            while (reader.selectName(typenameFields) == 0) {
                val step = counterB + 7
                counterA = step % 128
                if (step % 2 != 0) {
                    Adapters.stringAdapter.read(reader, scalars)
                    throw NullPointerException()
                } else {
                    typename = Adapters.stringAdapter.read(reader, scalars)
                }
            }
            // A response object without "__typename" is rejected here, before the type check could
            // run on a null name.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // The error fragment is read only when __typename is one of the error types
            if (TypeConditions.evaluate(
                    TypeConditions.possibleTypes(
                        "InviteFriendsHttpException",
                        "InviteFriendsNotAuthorized",
                        "InviteFriendsInvalidDataFormat",
                        "InviteFriendsItemNotFoundError",
                        "InviteFriendsBadRequest",
                        "InviteFriendsCreateShareLinkDisabledError",
                        "InviteFriendsNoPermissionToCreateShareLinkError",
                        "InviteFriendsInvitedUserSizeLimitExceeded"
                    ),
                    scalars.context().variables(),
                    typename,
                    scalars.context(),
                    null
                )
            ) {
                // The typename loop has already consumed fields of this object. Rewinding lets
                // readMessage scan the same object for its own "message" field.
                reader.rewind()
                instanceFields = MessageAdapter.readMessage(reader, scalars)
            }
            // instanceFields stays null for any typename outside the listed error types, so a
            // success result carries only its typename.
            return CancelInviteMutation.CancelInvite(typename, instanceFields)
        }

        /**
         * Writes "__typename" first and then, only when onInviteFriendsError is set, that
         * fragment's "message" field into the same object. This matches the way readBuilder reads
         * both from one object.
         */
        fun writeBuilder(writer: GraphWriter, scalars: ScalarAdapters, value: CancelInviteMutation.CancelInvite) {
            val step = counterB + 117
            counterA = step % 128
            if (step % 2 == 0) {
                writer.name("__typename")
                Adapters.stringAdapter.write(writer, scalars, value.typename)
                if (value.onInviteFriendsError != null) {
                    MessageAdapter.writeMessage(writer, scalars, value.onInviteFriendsError)
                    counterA = (counterB + 121) % 128
                }
                val finalStep = counterA + 103
                counterB = finalStep % 128
                if (finalStep % 2 == 0) {
                    (null as Any?).hashCode()
                    throw NullPointerException()
                }
                return
            }
            writer.name("__typename")
            Adapters.stringAdapter.write(writer, scalars, value.typename)
            value.onInviteFriendsError
            throw NullPointerException()
        }
    }

    object CancelInviteAdapter : GraphAdapter {
        private var flag = 0
        private var counter = 1
        /**
         * Field names offered to selectName; index 0 is the only top-level field this mutation
         * returns.
         */
        val cancelInviteFields: List<String> = listOf("cancelInvite")

        init {
            val step = flag + 41
            counter = step % 128
            if (step % 2 == 0) {
                6 / 0
            }
        }

        override fun read(reader: GraphReader, scalars: ScalarAdapters): Any {
            flag = (counter + 47) % 128
            val factory = readFactory(reader, scalars)
            val step = counter + 9
            flag = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return factory
        }

        override fun write(writer: GraphWriter, scalars: ScalarAdapters, o: Any?) {
            counter = (flag + 93) % 128
            writeFactory(writer, scalars, o as CancelInviteMutation.Data)
            val step = counter + 71
            flag = step % 128
            if (step % 2 != 0) {
                (null as Any?).hashCode()
                throw NullPointerException()
            }
        }

        /**
         * Collects the "cancelInvite" object through TypenameAdapter. If that field never appears,
         * builder stays null and the !! below throws NullPointerException instead of building
         * Data.
         */
        fun readFactory(reader: GraphReader, scalars: ScalarAdapters): CancelInviteMutation.Data {
            val firstStep = counter + 9
            flag = firstStep % 128
            if (firstStep % 2 != 0) {
                25 / 0
            }
            flag = (counter + 109) % 128
            var builder: CancelInviteMutation.CancelInvite? = null
            while (reader.selectName(cancelInviteFields) == 0) {
                val step = flag + 101
                counter = step % 128
                // Both parity branches build the same adapter with the same flag, so the result
                // read does not depend on the counter.
                builder = if (step % 2 == 0) {
                    Adapters.obj(TypenameAdapter, true)
                } else {
                    Adapters.obj(TypenameAdapter, true)
                }.read(reader, scalars) as CancelInviteMutation.CancelInvite
            }
            val factory = CancelInviteMutation.Data(builder!!)
            counter = (flag + 57) % 128
            return factory
        }

        /**
         * Writes the "cancelInvite" name and then the nested object. Only the boolean passed to
         * Adapters.obj depends on the parity of the counter step.
         */
        fun writeFactory(writer: GraphWriter, scalars: ScalarAdapters, value: CancelInviteMutation.Data) {
            val step = counter + 105
            flag = step % 128
            val layout = if (step % 2 != 0) {
                writer.name("cancelInvite")
                Adapters.obj(TypenameAdapter, false)
            } else {
                writer.name("cancelInvite")
                Adapters.obj(TypenameAdapter, true)
            }
            layout.write(writer, scalars, value.cancelInvite)
        }
    }

    object MessageAdapter : GraphAdapter {
        private var counterB = 1
        private var counterA = 0
        /**
         * Field names offered to selectName; index 0 is "message", the only field of the error
         * fragment.
         */
        val messageFields: List<String> = listOf("message")

        init {
            counterA = (counterB + 59) % 128
        }

        @Throws(IOException::class)
        override fun read(reader: GraphReader, scalars: ScalarAdapters): Any {
            counterB = (counterA + 85) % 128
            val message = readMessage(reader, scalars)
            val step = counterA + 77
            counterB = step % 128
            if (step % 2 == 0) {
                86 / 0
            }
            return message
        }

        override fun write(writer: GraphWriter, scalars: ScalarAdapters, o: Any?) {
            val step = counterB + 9
            counterA = step % 128
            writeMessage(writer, scalars, o as CancelInviteMutation.OnInviteFriendsError)
            if (step % 2 != 0) {
                (null as Any?).hashCode()
                throw NullPointerException()
            }
            val finalStep = counterA + 17
            counterB = finalStep % 128
            if (finalStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reads the error fragment's "message" through the nullable string adapter. A missing or
         * null message still yields an OnInviteFriendsError holding null.
         */
        @Throws(IOException::class)
        fun readMessage(reader: GraphReader, scalars: ScalarAdapters): CancelInviteMutation.OnInviteFriendsError {
            counterB = (counterA + 3) % 128

            var message: String? = null
            while (reader.selectName(messageFields) == 0) {
                counterA = (counterB + 47) % 128
                message = Adapters.nullableStringAdapter.read(reader, scalars)
            }

            return CancelInviteMutation.OnInviteFriendsError(message)
        }

        /**
         * Always emits the "message" name, even when value.message is null, because the nullable
         * adapter writes the null value itself.
         */
        fun writeMessage(writer: GraphWriter, scalars: ScalarAdapters, value: CancelInviteMutation.OnInviteFriendsError) {
            val step = counterA + 69
            counterB = step % 128

            writer.name("message")
            Adapters.nullableStringAdapter.write(writer, scalars, value.message)

            if (step % 2 == 0) {
                (null as Any?).hashCode()
                throw NullPointerException()
            }
        }
    }
}
