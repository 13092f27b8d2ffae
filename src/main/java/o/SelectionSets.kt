/*
 * Reads and writes a GraphQL-style response whose cancelInvite field holds an object with a
 * __typename and, for certain error types, a message. Each nested object implements
 * FieldSelection: its read and write cast to or from ResponseResult types and hand off to typed
 * readX and writeX helpers. CancelInviteSelection reads its single field through
 * TypenameSelection. TypenameSelection reads __typename and, when ErrorCodes accepts that name,
 * rewinds the reader and reads message through MessageSelection. Writing walks the same tree in
 * the same order, emitting each field name just before its value.
 */
package o

object SelectionSets {
    private var counterA: Int = 0
    private var counterB: Int = 1

    object CancelInviteSelection : FieldSelection {
        private var counterB: Int = 1
        /**
         * The read loop treats a selectName result of 0 as a match on this single name and any
         * other result as the end of the object.
         */
        val fieldNames = listOf("cancelInvite")
        private var counterC: Int = 0

        init {
            val i = counterB + 23
            counterC = i % 128
            val i3: Int = if (i % 2 != 0) 0 else 1
            if (i3 == 0) {
                val length = (null as Array<Any>?)!!.size
            }
        }

        override fun write(writer: Writer, customScalarAdapters: FieldContext, value: Any) {
            val i = counterC + 83
            counterB = i % 128
            val i3: Int = i % 2
            // The cast throws ClassCastException when the value is not a
            // ResponseResult.CancelInvite.
            writeCancelInvite(writer, customScalarAdapters, value as ResponseResult.CancelInvite)
            val i2 = counterC + 43
            counterB = i2 % 128
            val i4: Int = i2 % 2
        }

        override fun read(reader: Reader, context: FieldContext): Any {
            val i = counterB + 33
            counterC = i % 128
            val i3: Int
            if (i % 2 != 0) {
                i3 = 78
            } else {
                i3 = 10
            }
            val result = readCancelInvite(reader, context)
            if (i3 == 78) {
                (null as Any?)!!.hashCode()
            }
            val i4 = counterB + 77
            counterC = i4 % 128
            val i6: Int = if (i4 % 2 != 0) 55 else 5
            if (i6 != 5) {
                val i2 = 47
                i2 / 0
            }
            return result
        }

        fun readCancelInvite(reader: Reader, context: FieldContext): ResponseResult.CancelInvite {
            // Stays null until the cancelInvite key is seen; if the object ends without it, the
            // non-null assertion below throws NullPointerException.
            var typename: ResponseResult.Typename? = null
            val i = counterC + 83
            counterB = i % 128
            val i2: Int = i % 2
            while (true) {
                val value: Int
                // A 0 from selectName means cancelInvite was found and its value is read; any
                // other result ends the object and builds the result.
                if (reader.selectName(fieldNames) == 0) {
                    value = 18
                } else {
                    value = 69
                }
                if (value != 18) {
                    val cancelInvite = ResponseResult.CancelInvite(typename!!)
                    val i6 = counterC + 25
                    counterB = i6 % 128
                    val i9: Int = if (i6 % 2 == 0) 89 else 88
                    if (i9 == 89) {
                        (null as Any?)!!.hashCode()
                    }
                    return cancelInvite
                }
                // Reads the nested object through the wrapper that FieldReaders.of builds around
                // TypenameSelection; a repeated key overwrites the earlier value, so the last one
                // wins.
                typename = FieldReaders.of(TypenameSelection, true).read(reader, context) as ResponseResult.Typename
                val i3: Int = counterC
                val i5 = i3 + 71
                counterB = i5 % 128
                val i7: Int = i5 % 2
            }
        }

        fun writeCancelInvite(writer: Writer, customScalarAdapters: FieldContext, value: ResponseResult.CancelInvite) {
            val i = counterB + 79
            counterC = i % 128
            val i3: Int = i % 2
            // The name is written before its value so the writer pairs them as one field.
            writer.name("cancelInvite")
            // The same wrapper is used here as in reading, so the written shape matches what
            // readCancelInvite expects.
            FieldReaders.of(TypenameSelection, true).write(writer, customScalarAdapters, value.cancelInvite())
            val i2 = counterC + 97
            this.counterB = i2 % 128
            val i4: Int = i2 % 2
        }
    }

    object MessageSelection : FieldSelection {
        private var counterA: Int = 0
        /**
         * Single-name list; a selectName result of 0 means the next key is message.
         */
        val fieldNames = listOf("message")
        private var counterC: Int = 1

        init {
            val i = counterA + 37
            counterC = i % 128
            val i3: Int = i % 2
        }

        override fun write(writer: Writer, customScalarAdapters: FieldContext, value: Any) {
            val i = counterA + 17
            counterC = i % 128
            val i3: Int = i % 2
            // The cast throws ClassCastException when the value is not a ResponseResult.Message.
            writeMessage(writer, customScalarAdapters, value as ResponseResult.Message)
            val i2 = counterA + 121
            counterC = i2 % 128
            val i4: Int = i2 % 2
        }

        override fun read(reader: Reader, context: FieldContext): Any {
            val i = counterA + 113
            counterC = i % 128
            val i3: Int = i % 2
            val message = readMessage(reader, context)
            val i2 = counterC + 1
            counterA = i2 % 128
            val i4: Int = if (i2 % 2 == 0) 53 else 1
            if (i4 != 53) {
                (null as Any?)!!.hashCode()
            }
            return message
        }

        fun readMessage(reader: Reader, context: FieldContext): ResponseResult.Message {
            // Stays null when message is absent; ResponseResult.Message accepts null, so a missing
            // or null message is not an error.
            var message: String? = null
            val i = counterA + 49
            counterC = i % 128
            val i3: Int = i % 2
            // Loops while the next key is message, reading a nullable string each time; duplicates
            // overwrite, so the last value wins.
            while (reader.selectName(fieldNames) == 0) {
                message = FieldReaders.nullableStringReader.read(reader, context) as String?
                val i2 = counterA + 43
                counterC = i2 % 128
                val i4: Int = i2 % 2
            }
            return ResponseResult.Message(message)
        }

        fun writeMessage(writer: Writer, customScalarAdapters: FieldContext, value: ResponseResult.Message) {
            val i = counterC + 79
            counterA = i % 128
            val i3: Int = i % 2
            var customScription: Int = 1
            if (i3 != 0) {
                customScription = 0
            }
            if (customScription != 0) {
                // Counterpart of readMessage: writes the message key and then the possibly null
                // text through the nullable string reader.
                writer.name("message")
                FieldReaders.nullableStringReader.write(writer, customScalarAdapters, value.text())
            } else {
                writer.name("message")
                FieldReaders.nullableStringReader.write(writer, customScalarAdapters, value.text())
                val length = (null as Array<Any>?)!!.size
            }
        }
    }

    object TypenameSelection : FieldSelection {
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * Only __typename is matched here; message is read in a second pass, after rewind.
         */
        val fieldNames = listOf("__typename")

        init {
            val i = counterA + 85
            counterB = i % 128
            val i6: Int = if (i % 2 == 0) 68 else 29
            if (i6 != 29) {
                (null as Any?)!!.hashCode()
            }
        }

        override fun write(writer: Writer, customScalarAdapters: FieldContext, value: Any) {
            val i = counterB + 85
            counterA = i % 128
            val i3: Int = i % 2
            // The cast throws ClassCastException when the value is not a ResponseResult.Typename.
            writeTypename(writer, customScalarAdapters, value as ResponseResult.Typename)
            val i2 = counterB + 31
            counterA = i2 % 128
            val i4: Int = i2 % 2
        }

        override fun read(reader: Reader, context: FieldContext): Any {
            val i = counterA + 1
            counterB = i % 128
            val i3: Int = i % 2
            val value = readTypename(reader, context)
            val i2 = counterA + 13
            counterB = i2 % 128
            val i4: Int = i2 % 2
            return value
        }

        fun readTypename(reader: Reader, context: FieldContext): ResponseResult.Typename {
            // cancellation collects the __typename string and typename collects the optional
            // Message, despite what their names suggest.
            var cancellation: String? = null
            var typename: ResponseResult.Message? = null
            val i = counterB + 11
            counterA = i % 128
            val i3: Int = i % 2
            if (i3 != 0) {
                (null as Any?)!!.hashCode()
            }
            // Reads a non-null string for each __typename key; a later duplicate replaces an
            // earlier one.
            while (reader.selectName(fieldNames) == 0) {
                cancellation = FieldReaders.stringReader.read(reader, context) as String
            }
            // A response without __typename fails here with IllegalStateException instead of
            // producing a partial result.
            val typename2 = cancellation ?: throw IllegalStateException("__typename was not found")
            val i6 = counterA + 47
            counterB = i6 % 128
            val i9: Int = i6 % 2
            val i8 = counterB + 23
            counterA = i8 % 128
            val i11: Int = i8 % 2
            // The eight InviteFriends type names for which a message field is read; for any other
            // type name the result carries a null message.
            val all = ErrorCodes.of(
                    "InviteFriendsHttpException",
                    "InviteFriendsNotAuthorized",
                    "InviteFriendsInvalidDataFormat",
                    "InviteFriendsItemNotFoundError",
                    "InviteFriendsBadRequest",
                    "InviteFriendsCreateShareLinkDisabledError",
                    "InviteFriendsNoPermissionToCreateShareLinkError",
                    "InviteFriendsInvitedUserSizeLimitExceeded"
                )
            // matches decides from the adapter context, its name and typename2 whether to read
            // message. For example, if __typename is InviteFriendsBadRequest and matches returns
            // true, message is read; a name outside the list leaves the message null.
            if (ErrorCodes.matches(all, context.adapterContext().name(), typename2, context.adapterContext(), null)) {
                val i15: Int = counterB + 91
                counterA = i15 % 128
                val i17: Int = if (i15 % 2 != 0) 0 else 1
                if (i17 != 1) {
                    reader.rewind()
                    typename = MessageSelection.readMessage(reader, context)
                    val i2 = 47
                    i2 / 0
                } else {
                    // rewind is called so that readMessage can scan this object's fields again
                    // after the __typename loop has moved past them.
                    reader.rewind()
                    typename = MessageSelection.readMessage(reader, context)
                }
            }
            // Pairs the required type name with the message, which is null unless the error-code
            // branch above ran.
            return ResponseResult.Typename(typename2, typename)
        }

        fun writeTypename(writer: Writer, customScalarAdapters: FieldContext, value: ResponseResult.Typename) {
            val i = counterB + 35
            counterA = i % 128
            val i3: Int = i % 2
            // __typename is always written first, and message follows only when present, so a null
            // message omits the key instead of writing null.
            writer.name("__typename")
            FieldReaders.stringReader.write(writer, customScalarAdapters, value.typename())
            val message = value.message()
            if (message != null) {
                val i5 = counterA + 21
                counterB = i5 % 128
                if (i5 % 2 != 0) {
                    MessageSelection.writeMessage(writer, customScalarAdapters, message)
                } else {
                    MessageSelection.writeMessage(writer, customScalarAdapters, message)
                    (null as Any?)!!.hashCode()
                }
                val i2 = counterA + 13
                counterB = i2 % 128
                val i4: Int = i2 % 2
            }
        }
    }

    init {
        counterB = 1
        val i = counterA + 71
        counterB = i % 128
        val i3: Int = i % 2
    }
}
