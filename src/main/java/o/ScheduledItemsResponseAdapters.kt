package o

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Holds one reader/writer object per InviteModels type. Each object's names list holds the keys
 * its read loop accepts, in index order.
 */
object ScheduledItemsResponseAdapters {
    private var counterB = 0
    private var counterA = 1

    init {
        val i = counterB + 59
        counterA = i % 128
        val i2 = i % 2
    }

    /**
     * Reads and writes the top-level UserScheduledItemsList, a single YourScheduleItemList stored
     * under "userScheduledItemsList".
     */
    object UserScheduledItemsListAdapter : smoothScrollToPosition<Any?> {
        private var counterA = 1
        private var counterB = 0
        @JvmField
        val names: List<String> = listOf("userScheduledItemsList")

        init {
            val i = counterA + 99
            counterB = i % 128
            val i2 = if (i % 2 != 0) 23 else 46
            if (i2 == 23) {
                val length = (null as Array<Any?>?)!!.size
            }
        }

        /**
         * This untyped write entry casts value to UserScheduledItemsList, so a value of any other
         * type throws ClassCastException.
         */
        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            val i = counterB + 21
            counterA = i % 128
            val i2 = i % 2
            write(writer, customScalarAdapters, value as InviteModels.UserScheduledItemsList)
            val i3 = counterA + 87
            counterB = i3 % 128
            val i4 = if (i3 % 2 != 0) 0 else 1
            if (i4 != 1) {
                val length = (null as Array<Any?>?)!!.size
            }
        }

        /**
         * This untyped read entry returns the result of read without changing it.
         */
        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
            val i = counterA + 49
            counterB = i % 128
            val i2 = i % 2
            val all = read(reader, customScalarAdapters)
            val i3 = counterA + 41
            counterB = i3 % 128
            val i4 = i3 % 2
            return all
        }

        /**
         * The field is required. If "userScheduledItemsList" never appears, ai stays null and the
         * !! throws NullPointerException. If it appears twice, the later value wins.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteModels.UserScheduledItemsList {
            val i = counterA + 39
            counterB = i % 128
            val i2 = i % 2
            var ai: InviteModels.YourScheduleItemList? = null
            val i3 = counterA + 79
            counterB = i3 % 128
            val i4 = i3 % 2
            while (true) {
                if (reader.cancel(names) != 0) {
                    return InviteModels.UserScheduledItemsList(ai!!)
                }
                val i5 = counterA + 69
                counterB = i5 % 128
                val i6 = i5 % 2
                // The wrapped adapter's result is cast to a nullable type, so a null value only
                // fails at the !! above once the loop ends.
                ai = shouldMeasureTwice.cancelAll(YourScheduleItemListAdapter, true).valueOf(reader, customScalarAdapters) as InviteModels.YourScheduleItemList?
            }
        }

        /**
         * The key is written before its value, matching the single name that read accepts, so the
         * output reads back through read.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteModels.UserScheduledItemsList) {
            val i = counterB + 37
            counterA = i % 128
            val i2 = i % 2
            writer.cancel("userScheduledItemsList")
            shouldMeasureTwice.cancelAll(YourScheduleItemListAdapter, true).cancel(writer, customScalarAdapters, value.yourScheduleItemList)
            val i3 = counterB + 53
            counterA = i3 % 128
            val i4 = i3 % 2
        }
    }

    /**
     * The only key read directly is __typename. The pendingInvites fragment comes from the same
     * object once the type check passes.
     */
    object YourScheduleItemListAdapter : smoothScrollToPosition<Any?> {
        private var counterB = 0
        private var counterA = 1
        @JvmField
        val names: List<String> = listOf("__typename")

        init {
            val i = counterB + 13
            counterA = i % 128
            if (i % 2 == 0) {
                val length = (null as Array<Any?>?)!!.size
            }
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            val i = counterA + 119
            counterB = i % 128
            if (i % 2 != 0) {
                write(writer, customScalarAdapters, value as InviteModels.YourScheduleItemList)
                val i2 = 71 / 0
            } else {
                write(writer, customScalarAdapters, value as InviteModels.YourScheduleItemList)
            }
            val i3 = counterA + 125
            counterB = i3 % 128
            val i4 = i3 % 2
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
            val i = counterB + 69
            counterA = i % 128
            val ai: InviteModels.YourScheduleItemList
            if (i % 2 != 0) {
                ai = read(reader, customScalarAdapters)
            } else {
                ai = read(reader, customScalarAdapters)
                val i2 = 94 / 0
            }
            return ai
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteModels.YourScheduleItemList {
            // The fragment stays null when __typename does not match "YourScheduleItemList", and
            // the result then holds only the type name.
            var pendingInvites: InviteModels.PendingInvites? = null
            var str: String? = null
            while (reader.cancel(names) == 0) {
                str = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
            if (str != null) {
                val i = counterB + 41
                counterA = i % 128
                if (i % 2 != 0) {
                    val i2 = counterA + 105
                    counterB = i2 % 128
                    val i3 = i2 % 2
                    // the fragment is only read when __typename matches the type condition
                    if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("YourScheduleItemList"), customScalarAdapters.valueOf().values(), str, customScalarAdapters.valueOf(), null)) {
                        // Rewinding lets PendingInvitesAdapter look for "pendingInvites" from the
                        // start of the object, which the __typename loop has already scanned.
                        reader.RemoteActionCompatParcelizer()
                        pendingInvites = PendingInvitesAdapter.read(reader, customScalarAdapters)
                    }
                    return InviteModels.YourScheduleItemList(str, pendingInvites)
                }
            }
            // A missing __typename ends here with IllegalStateException, so every
            // YourScheduleItemList must carry one.
            throw IllegalStateException("__typename was not found".toString())
        }

        /**
         * The fragment's key is written straight into this object, not under a nested key, which
         * mirrors how read finds it after rewinding.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteModels.YourScheduleItemList) {
            val i = counterB + 61
            counterA = i % 128
            val i2 = i % 2
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.typename)
            val pendingInvites: InviteModels.PendingInvites? = value.pendingInvites
            // A null fragment is skipped entirely, leaving only __typename in the output.
            if (pendingInvites != null) {
                val i3 = counterA + 5
                counterB = i3 % 128
                if (i3 % 2 == 0) {
                    PendingInvitesAdapter.write(writer, customScalarAdapters, pendingInvites)
                } else {
                    PendingInvitesAdapter.write(writer, customScalarAdapters, pendingInvites)
                    val length = (null as Array<Any?>?)!!.size
                }
            }
            val i4 = counterA + 13
            counterB = i4 % 128
            val i5 = i4 % 2
        }
    }

    /**
     * Reads and writes the required "pendingInvites" key, whose value is a PendingInvitesResult.
     */
    object PendingInvitesAdapter : smoothScrollToPosition<Any?> {
        private var counterB = 0
        private var counterA = 1
        @JvmField
        val names: List<String> = listOf("pendingInvites")

        init {
            val i = counterB + 105
            counterA = i % 128
            if (i % 2 == 0) {
                val i2 = 46 / 0
            }
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            val i = counterA + 25
            counterB = i % 128
            val i2 = if (i % 2 != 0) 47 else 31
            write(writer, customScalarAdapters, value as InviteModels.PendingInvites)
            if (i2 == 47) {
                val length = (null as Array<Any?>?)!!.size
            }
            val i3 = counterA + 39
            counterB = i3 % 128
            if (i3 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
            val i = counterA + 17
            counterB = i % 128
            val i2 = i % 2
            val values1 = read(reader, customScalarAdapters)
            val i3 = counterB + 101
            counterA = i3 % 128
            val i4 = i3 % 2
            return values1
        }

        /**
         * The field is required. Without a "pendingInvites" key, the !! at the end throws
         * NullPointerException.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteModels.PendingInvites {
            val i = counterB + 13
            counterA = i % 128
            var pendingInvites: InviteModels.PendingInvitesResult? = null
            if (i % 2 == 0) {
                val i2 = 64 / 0
            }
            while (reader.cancel(names) == 0) {
                val i3 = counterA + 97
                counterB = i3 % 128
                pendingInvites = (if (i3 % 2 != 0) shouldMeasureTwice.cancelAll(PendingInvitesResultAdapter, false) else shouldMeasureTwice.cancelAll(PendingInvitesResultAdapter, true)).valueOf(reader, customScalarAdapters) as InviteModels.PendingInvitesResult?
                val i4 = counterA + 49
                counterB = i4 % 128
                val i5 = i4 % 2
            }
            return InviteModels.PendingInvites(pendingInvites!!)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteModels.PendingInvites) {
            val i = counterA + 115
            counterB = i % 128
            val i2 = i % 2
            writer.cancel("pendingInvites")
            shouldMeasureTwice.cancelAll(PendingInvitesResultAdapter, true).cancel(writer, customScalarAdapters, value.pendingInvites)
            val i3 = counterA + 111
            counterB = i3 % 128
            if (i3 % 2 != 0) {
                val length = (null as Array<Any?>?)!!.size
            }
        }
    }

    /**
     * __typename picks what this result holds: a pending count for "PendingInvites", or a message
     * for the InviteFriends error type names.
     */
    object PendingInvitesResultAdapter : smoothScrollToPosition<Any?> {
        private var counterA = 1
        @JvmField
        val names: List<String> = listOf("__typename")
        private var counterB = 0

        init {
            val i = counterA + 111
            counterB = i % 128
            val i2 = i % 2
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            val i = counterA + 49
            counterB = i % 128
            if (i % 2 != 0) {
                write(writer, customScalarAdapters, value as InviteModels.PendingInvitesResult)
                val i2 = 7 / 0
            } else {
                write(writer, customScalarAdapters, value as InviteModels.PendingInvitesResult)
            }
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
            val i = counterA + 55
            counterB = i % 128
            val i2 = i % 2
            val result = read(reader, customScalarAdapters)
            val i3 = counterB + 107
            counterA = i3 % 128
            if (i3 % 2 == 0) {
                val length = (null as Array<Any?>?)!!.size
            }
            return result
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteModels.PendingInvitesResult {
            val i = counterA + 53
            counterB = i % 128
            val i2 = i % 2
            val i3 = counterB + 93
            counterA = i3 % 128
            val i4 = i3 % 2
            var message: InviteModels.Message? = null
            var str: String? = null
            // The loop keeps reading __typename while reader.cancel(names) returns 0, the index of
            // the only listed name. Any other result ends the scan, and a repeated key leaves the
            // last value.
            while (true) {
                if (reader.cancel(names) != 0) {
                    // __typename is required because both fragment checks below depend on it.
                    if (str == null) {
                        throw IllegalStateException("__typename was not found".toString())
                    }
                    val i5 = counterB + 55
                    counterA = i5 % 128
                    val i6 = i5 % 2
                    // __typename decides which of the possible fragments is read after rewinding
                    val countOfPendingInvites: InviteModels.CountOfPendingInvites?
                    if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("PendingInvites"), customScalarAdapters.valueOf().values(), str, customScalarAdapters.valueOf(), null)) {
                        // Each fragment read starts from a rewind, so both fragments can scan the
                        // whole object for their own keys even though the __typename loop has
                        // already moved past them.
                        reader.RemoteActionCompatParcelizer()
                        countOfPendingInvites = CountOfPendingInvitesAdapter.read(reader, customScalarAdapters)
                    } else {
                        val i7 = counterA + 21
                        counterB = i7 % 128
                        val i8 = i7 % 2
                        countOfPendingInvites = null
                    }
                    // This test is separate from the "PendingInvites" one above, so the count and
                    // the message are decided independently. A __typename matching neither list
                    // leaves both fields null, and one matching only an error name yields a result
                    // with a message and no count.
                    if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("InviteFriendsHttpException", "InviteFriendsNotAuthorized", "InviteFriendsInvalidDataFormat", "InviteFriendsItemNotFoundError", "InviteFriendsBadRequest", "InviteFriendsCreateShareLinkDisabledError", "InviteFriendsNoPermissionToCreateShareLinkError", "InviteFriendsInvitedUserSizeLimitExceeded"), customScalarAdapters.valueOf().values(), str, customScalarAdapters.valueOf(), null)) {
                        reader.RemoteActionCompatParcelizer()
                        message = MessageAdapter.read(reader, customScalarAdapters)
                    }
                    // For example, __typename "InviteFriendsNotAuthorized" gives
                    // countOfPendingInvites null and a Message read from the "message" key of the
                    // same object.
                    return InviteModels.PendingInvitesResult(str, countOfPendingInvites, message)
                }
                str = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
        }

        /**
         * __typename is written first, then each non-null fragment adds its own key to the same
         * object. When both fragments are null, only __typename is written.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteModels.PendingInvitesResult) {
            val i = counterA + 79
            counterB = i % 128
            val i2 = i % 2
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.typename)
            val countOfPendingInvites: InviteModels.CountOfPendingInvites? = value.countOfPendingInvites
            if (countOfPendingInvites != null) {
                CountOfPendingInvitesAdapter.write(writer, customScalarAdapters, countOfPendingInvites)
            }
            val message: InviteModels.Message? = value.message
            if (message != null) {
                val i3 = counterB + 25
                counterA = i3 % 128
                if (i3 % 2 == 0) {
                    MessageAdapter.write(writer, customScalarAdapters, message)
                    val i4 = 19 / 0
                } else {
                    MessageAdapter.write(writer, customScalarAdapters, message)
                }
            }
        }
    }

    /**
     * Reads and writes the required Int under "countOfPendingInvites".
     */
    object CountOfPendingInvitesAdapter : smoothScrollToPosition<Any?> {
        private var counterA = 1
        @JvmField
        val names: List<String> = listOf("countOfPendingInvites")
        private var counterB = 0

        init {
            val i = counterA + 27
            counterB = i % 128
            if (i % 2 != 0) {
                val length = (null as Array<Any?>?)!!.size
            }
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            val i = counterB + 55
            counterA = i % 128
            if (i % 2 != 0) {
                write(writer, customScalarAdapters, value as InviteModels.CountOfPendingInvites)
            } else {
                write(writer, customScalarAdapters, value as InviteModels.CountOfPendingInvites)
                val i2 = 29 / 0
            }
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
            val i = counterA + 109
            counterB = i % 128
            val of: InviteModels.CountOfPendingInvites
            if (i % 2 == 0) {
                of = read(reader, customScalarAdapters)
            } else {
                of = read(reader, customScalarAdapters)
                (null as Any?)!!.hashCode()
            }
            return of
        }

        /**
         * The field is required. A missing "countOfPendingInvites" leaves num null, and the !!
         * throws NullPointerException.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteModels.CountOfPendingInvites {
            var num: Int? = null
            while (reader.cancel(names) == 0) {
                val i = counterA + 81
                counterB = i % 128
                val i2 = i % 2
                num = shouldMeasureTwice.valueOf.valueOf(reader, customScalarAdapters)
                val i3 = counterA + 91
                counterB = i3 % 128
                val i4 = i3 % 2
            }
            return InviteModels.CountOfPendingInvites(num!!)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteModels.CountOfPendingInvites) {
            val i = counterB + 103
            counterA = i % 128
            if (i % 2 != 0) {
                writer.cancel("countOfPendingInvites")
                shouldMeasureTwice.valueOf.cancel(writer, customScalarAdapters, value.count)
            } else {
                writer.cancel("countOfPendingInvites")
                shouldMeasureTwice.valueOf.cancel(writer, customScalarAdapters, value.count)
                val i2 = 36 / 0
            }
        }
    }

    /**
     * Reads and writes the nullable string under "message".
     */
    object MessageAdapter : smoothScrollToPosition<Any?> {
        private var counterB = 0
        private var counterA = 1
        @JvmField
        val names: List<String> = listOf("message")

        init {
            val i = counterB + 59
            counterA = i % 128
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            val i = counterA + 45
            counterB = i % 128
            val i2 = i % 2
            write(writer, customScalarAdapters, value as InviteModels.Message)
            val i3 = counterB + 109
            counterA = i3 % 128
            val i4 = i3 % 2
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
            val i = counterB + 81
            counterA = i % 128
            val i2 = i % 2
            val message = read(reader, customScalarAdapters)
            val i3 = counterA + 117
            counterB = i3 % 128
            if (i3 % 2 == 0) {
                return message
            }
            val i4 = 57 / 0
            return message
        }

        /**
         * Unlike the other adapters, this field is optional. A missing "message" key gives
         * Message(null) rather than an exception.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteModels.Message {
            val i = counterA + 65
            counterB = i % 128
            val i2 = if (i % 2 != 0) 52 else 91
            var str: String? = null
            if (i2 == 52) {
                val length = (null as Array<Any?>?)!!.size
            }
            while (reader.cancel(names) == 0) {
                str = shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(reader, customScalarAdapters)
            }
            val message = InviteModels.Message(str)
            val i3 = counterA + 91
            counterB = i3 % 128
            val i4 = i3 % 2
            return message
        }

        /**
         * The "message" key is written even when value.message is null, and the null is passed on
         * to the scalar adapter.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteModels.Message) {
            val i = counterA + 107
            counterB = i % 128
            if (i % 2 != 0) {
                writer.cancel("message")
                shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(writer, customScalarAdapters, value.message)
                (null as Any?)!!.hashCode()
            } else {
                writer.cancel("message")
                shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(writer, customScalarAdapters, value.message)
            }
        }
    }
}
