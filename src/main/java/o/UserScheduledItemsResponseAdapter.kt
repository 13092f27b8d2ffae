/*
 * Reads and writes the JSON response of UserScheduledItemsQuery, using one nested adapter object
 * per response shape. Each object has a readValue/writeValue pair, and its FieldAdapter overrides
 * fromJson/toJson forward to that pair with a cast. Reading starts at
 * UserScheduledItemsListAdapter and goes through ImplsAdapter to PendingAndScheduleAdapter. From
 * there it splits into pending invites (TypenameInviteAdapter, PendingInvitesListAdapter,
 * TypenameBuilderAdapter, TypenameAdapter) and schedule entries (ScheduleAdapter,
 * TypenameSdkAdapter, TypenameSpeedAdapter). Polymorphic objects read __typename first and then
 * choose which fragment to read by testing it against sets of type names.
 */
package o

import java.io.IOException
import com.apollographql.apollo3.api.list

/**
 * Works only as a namespace: no adapter here holds mutable state beyond its fixed names list, so
 * the same objects serve every parse.
 */
object UserScheduledItemsResponseAdapter {

    object PendingInvitesListAdapter : FieldAdapter<Any?> {
        /**
         * Every adapter in this file treats the result of selectName as an index into its names
         * list, so 0 here means pendingInvitesList.
         */
        val names = listOf("pendingInvitesList")
        fun readValue(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): UserScheduledItemsQuery.PendingInvitesList {
            var items: List<UserScheduledItemsQuery.TypenameBuilder?>? = null
            // The loop keeps reading while the next field is pendingInvitesList, and any other
            // result ends it. If the field repeats, each pass overwrites items, so the last
            // occurrence wins.
            while (reader.selectName(names) == 0) {
                // List elements may be null; each non-null element is decoded by
                // TypenameBuilderAdapter.
                items =
                    ResponseAdapters.list(ResponseAdapters.nullable(TypenameBuilderAdapter, true))
                        .readList(reader, scalarAdapters)
            }
            // pendingInvitesList is required: if it never appeared, items is still null and the !!
            // throws NullPointerException.
            return UserScheduledItemsQuery.PendingInvitesList(items!!)
        }

        fun writeValue(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: UserScheduledItemsQuery.PendingInvitesList
        ) {
            // The name written here has to match names, because readValue accepts only that field.
            writer.name("pendingInvitesList")
            ResponseAdapters.list(ResponseAdapters.nullable(TypenameBuilderAdapter, true)).toJson(
                writer,
                scalarAdapters,
                value.items
            )
        }

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): Any =
            readValue(reader, scalarAdapters)

        /**
         * The cast is unchecked against the FieldAdapter<Any?> signature, so a null or a value of
         * another type throws here rather than writing anything.
         */
        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: Any?) =
            writeValue(writer, scalarAdapters, value as UserScheduledItemsQuery.PendingInvitesList)
    }


    /**
     * Reads an object made of __typename plus the fields of the speed fragment, in two passes over
     * the same object.
     */
    object TypenameSpeedAdapter : FieldAdapter<Any?> {
        val names = listOf("__typename")
        fun readValue(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): UserScheduledItemsQuery.TypenameSpeed {
            var typename: String? = null
            var speed: Speed? = null
            // First pass: only __typename is collected; the fragment's own fields are left to the
            // second pass below.
            while (reader.selectName(names) == 0) {
                typename = ResponseAdapters.stringAdapter.fromJson(reader, scalarAdapters)
            }
            // The fragment's fields live in the same object, so read it again from the start.
            reader.rewind()
            // readSpeed gets the reader positioned back at the start of the object, so it sees the
            // same fields the first pass walked over.
            speed = ScheduledClassFragmentImpl.speedAdapter.readSpeed(reader, scalarAdapters)
            // A missing __typename leaves typename null, and the !! then throws
            // NullPointerException, even though speed may already have been read.
            return UserScheduledItemsQuery.TypenameSpeed(typename!!, speed)
        }

        fun writeValue(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: UserScheduledItemsQuery.TypenameSpeed
        ) {
            writer.name("__typename")
            ResponseAdapters.stringAdapter.toJson(writer, scalarAdapters, value.typename)
            // Writes in the same order as the read: __typename first, then the fragment appends
            // its fields to the same object.
            ScheduledClassFragmentImpl.speedAdapter.writeSpeed(writer, scalarAdapters, value.speed)
        }

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): Any =
            readValue(reader, scalarAdapters)

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: Any?) =
            writeValue(writer, scalarAdapters, value as UserScheduledItemsQuery.TypenameSpeed)
    }


    object UserScheduledItemsListAdapter : FieldAdapter<Any?> {
        val names = listOf("userScheduledItemsList")
        fun readValue(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): UserScheduledItemsQuery.UserScheduledItems {
            var impls: UserScheduledItemsQuery.Impls? = null
            while (reader.selectName(names) == 0) {
                // Delegates the whole userScheduledItemsList value to ImplsAdapter through the
                // nullable wrapper.
                impls = ResponseAdapters.nullable(ImplsAdapter, true)
                    .fromJson(reader, scalarAdapters) as UserScheduledItemsQuery.Impls
            }
            // userScheduledItemsList must appear at least once, or impls stays null and the !!
            // throws.
            return UserScheduledItemsQuery.UserScheduledItems(impls!!)
        }

        fun writeValue(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: UserScheduledItemsQuery.UserScheduledItems
        ) {
            writer.name("userScheduledItemsList")
            // Writes the field name first so that ImplsAdapter's __typename and fragment fields
            // land inside that field's value.
            ResponseAdapters.nullable(ImplsAdapter, true).toJson(writer, scalarAdapters, value.impls)
        }

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): Any =
            readValue(reader, scalarAdapters)

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: Any?) =
            writeValue(writer, scalarAdapters, value as UserScheduledItemsQuery.UserScheduledItems)
    }


    /**
     * Builds a TypenameSdk from __typename and an InviteDetailsFragment read by
     * InviteDetailsFragmentImpl.sdkAdapter from the same object.
     */
    object TypenameAdapter : FieldAdapter<Any?> {
        val names = listOf("__typename")

        @Throws(IOException::class)
        fun readValue(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): UserScheduledItemsQuery.TypenameSdk {
            var typename: String? = null
            var sdk: InviteDetailsFragment? = null
            while (reader.selectName(names) == 0) {
                typename = ResponseAdapters.stringAdapter.fromJson(reader, scalarAdapters)
            }
            // This is the same two-pass read as TypenameSpeedAdapter, except that the second pass
            // goes to readSdk.
            reader.rewind()
            sdk = InviteDetailsFragmentImpl.sdkAdapter.readSdk(reader, scalarAdapters)
            return UserScheduledItemsQuery.TypenameSdk(typename!!, sdk)
        }

        @Throws(IOException::class)
        fun writeValue(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: UserScheduledItemsQuery.TypenameSdk
        ) {
            writer.name("__typename")
            ResponseAdapters.stringAdapter.toJson(writer, scalarAdapters, value.typename)
            // The sdk fragment is written straight after __typename into the same object,
            // mirroring readValue.
            InviteDetailsFragmentImpl.sdkAdapter.writeSdk(writer, scalarAdapters, value.sdk)
        }

        @Throws(IOException::class)
        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): Any =
            readValue(reader, scalarAdapters)

        @Throws(IOException::class)
        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: Any?) =
            writeValue(writer, scalarAdapters, value as UserScheduledItemsQuery.TypenameSdk)
    }


    /**
     * Repeats the read and write steps of TypenameAdapter but produces a TypenameSdkInfo.
     * ScheduleAdapter uses this one, while TypenameBuilderAdapter uses TypenameAdapter.
     */
    object TypenameSdkAdapter : FieldAdapter<Any?> {
        val names = listOf("__typename")
        fun readValue(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): UserScheduledItemsQuery.TypenameSdkInfo {
            var typename: String? = null
            var sdk: InviteDetailsFragment? = null
            while (reader.selectName(names) == 0) {
                typename = ResponseAdapters.stringAdapter.fromJson(reader, scalarAdapters)
            }
            reader.rewind()
            sdk = InviteDetailsFragmentImpl.sdkAdapter.readSdk(reader, scalarAdapters)
            // As in the other two-pass readers, a missing __typename surfaces only here, as a
            // NullPointerException from the !!.
            return UserScheduledItemsQuery.TypenameSdkInfo(typename!!, sdk)
        }

        fun writeValue(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: UserScheduledItemsQuery.TypenameSdkInfo
        ) {
            writer.name("__typename")
            ResponseAdapters.stringAdapter.toJson(writer, scalarAdapters, value.typename)
            InviteDetailsFragmentImpl.sdkAdapter.writeSdk(writer, scalarAdapters, value.sdk)
        }

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): Any =
            readValue(reader, scalarAdapters)

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: Any?) =
            writeValue(writer, scalarAdapters, value as UserScheduledItemsQuery.TypenameSdkInfo)
    }


    /**
     * Reads a single optional message field shared by all the invite error types listed in
     * TypenameInviteAdapter.
     */
    object MessageAdapter : FieldAdapter<Any?> {
        val names = listOf("message")
        fun readValue(reader: ResponseReader, scalarAdapters: ScalarAdapters): UserScheduledItemsQuery.Message {
            var message: String? = null
            while (reader.selectName(names) == 0) {
                message = ResponseAdapters.nullableStringAdapter.fromJson(reader, scalarAdapters)
            }
            // Unlike the required fields elsewhere, an absent message leaves message null and
            // still returns a Message, with no exception.
            return UserScheduledItemsQuery.Message(message)
        }

        fun writeValue(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: UserScheduledItemsQuery.Message
        ) {
            writer.name("message")
            ResponseAdapters.nullableStringAdapter.toJson(writer, scalarAdapters, value.message)
        }

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): Any =
            readValue(reader, scalarAdapters)

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: Any?) =
            writeValue(writer, scalarAdapters, value as UserScheduledItemsQuery.Message)
    }


    /**
     * Decodes the polymorphic pendingInvites value. __typename decides whether a
     * PendingInvitesList, a Message or neither is read, and both outcomes are kept in one
     * TypenameInvite.
     */
    object TypenameInviteAdapter : FieldAdapter<Any?> {
        val names = listOf("__typename")
        fun readValue(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): UserScheduledItemsQuery.TypenameInvite {
            // Here size ends up holding the Message and pinner the PendingInvitesList; the names
            // are kept as they are used below.
            var size: UserScheduledItemsQuery.Message? = null
            var typename: String? = null
            val pinner: UserScheduledItemsQuery.PendingInvitesList?
            while (reader.selectName(names) == 0) {
                typename = ResponseAdapters.stringAdapter.fromJson(reader, scalarAdapters)
            }
            // Here a missing __typename fails fast with a descriptive IllegalStateException,
            // before any fragment is read, instead of a NullPointerException.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Each fragment is read only when __typename is one of its possible types
            if (BooleanExpressions.evaluate(
                    BooleanExpressions.possibleTypes("PendingInvites"),
                    scalarAdapters.adapterContext().variables(),
                    typename,
                    scalarAdapters.adapterContext(),
                    null
                )
            ) {
                reader.skipValue()
                // pinner is a val, so each branch assigns it exactly once; the else branch sets it
                // to null.
                pinner = PendingInvitesListAdapter.readValue(reader, scalarAdapters)
            } else {
                pinner = null
            }
            // All eight error type names share the one MessageAdapter shape, so any of them yields
            // a Message. Example: __typename InviteFriendsNotAuthorized gives pinner null and size
            // set; PendingInvites gives pinner set and size null; a name in neither set leaves
            // both null.
            if (BooleanExpressions.evaluate(
                    BooleanExpressions.possibleTypes(
                        "InviteFriendsHttpException",
                        "InviteFriendsNotAuthorized",
                        "InviteFriendsInvalidDataFormat",
                        "InviteFriendsItemNotFoundError",
                        "InviteFriendsBadRequest",
                        "InviteFriendsCreateShareLinkDisabledError",
                        "InviteFriendsNoPermissionToCreateShareLinkError",
                        "InviteFriendsInvitedUserSizeLimitExceeded"
                    ),
                    scalarAdapters.adapterContext().variables(),
                    typename,
                    scalarAdapters.adapterContext(),
                    null
                )
            ) {
                reader.skipValue()
                size = MessageAdapter.readValue(reader, scalarAdapters)
            }
            // typename is known non-null here because of the check above, so no !! is needed.
            return UserScheduledItemsQuery.TypenameInvite(typename, pinner, size)
        }

        fun writeValue(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: UserScheduledItemsQuery.TypenameInvite
        ) {
            writer.name("__typename")
            ResponseAdapters.stringAdapter.toJson(writer, scalarAdapters, value.typename)
            // Each optional part is written only when present, so a value that matched neither set
            // writes just __typename.
            if (value.pinner != null)
                PendingInvitesListAdapter.writeValue(writer, scalarAdapters, value.pinner)
            if (value.size != null)
                MessageAdapter.writeValue(writer, scalarAdapters, value.size)
        }

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): Any =
            readValue(reader, scalarAdapters)

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: Any?) =
            writeValue(writer, scalarAdapters, value as UserScheduledItemsQuery.TypenameInvite)
    }


    /**
     * Reads __typename, rewinds, and then hands the whole object to TypenameAdapter, which reads
     * __typename again on its own before reading the sdk fragment.
     */
    object TypenameBuilderAdapter : FieldAdapter<Any?> {
        val names = listOf("__typename")
        fun readValue(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): UserScheduledItemsQuery.TypenameBuilder {
            var builder: UserScheduledItemsQuery.TypenameSdk? = null
            var typename: String? = null
            while (reader.selectName(names) == 0) {
                typename = ResponseAdapters.stringAdapter.fromJson(reader, scalarAdapters)
            }
            reader.rewind()
            // TypenameAdapter always returns a value, so builder is never null after this call
            // even though it is declared nullable.
            builder = TypenameAdapter.readValue(reader, scalarAdapters)
            // The outer typename still comes from this adapter's own first pass, and it throws on
            // the !! if that pass found no __typename.
            return UserScheduledItemsQuery.TypenameBuilder(typename!!, builder)
        }

        @Throws(IOException::class)
        fun writeValue(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: UserScheduledItemsQuery.TypenameBuilder
        ) {
            writer.name("__typename")
            ResponseAdapters.stringAdapter.toJson(writer, scalarAdapters, value.typename)
            // Delegates the nested TypenameSdk to TypenameAdapter.writeValue, which writes its own
            // __typename and sdk fragment after the one written above.
            TypenameAdapter.writeValue(writer, scalarAdapters, value.builder)
        }

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): Any =
            readValue(reader, scalarAdapters)

        @Throws(IOException::class)
        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: Any?) =
            writeValue(writer, scalarAdapters, value as UserScheduledItemsQuery.TypenameBuilder)
    }


    /**
     * Reads the userScheduledItemsList value: its __typename and, for the YourScheduleItemList
     * type only, the pendingInvites and yourScheduleItems pair.
     */
    object ImplsAdapter : FieldAdapter<Any?> {
        val names = listOf("__typename")
        fun readValue(reader: ResponseReader, scalarAdapters: ScalarAdapters): UserScheduledItemsQuery.Impls {
            var pendingAndSchedule: UserScheduledItemsQuery.PendingAndSchedule? = null
            var typename: String? = null
            while (reader.selectName(names) == 0) {
                typename = ResponseAdapters.stringAdapter.fromJson(reader, scalarAdapters)
            }
            // A missing __typename throws IllegalStateException before the type test below is
            // attempted.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // The fragment is read only when __typename is one of its possible types
            if (BooleanExpressions.evaluate(
                    BooleanExpressions.possibleTypes("YourScheduleItemList"),
                    scalarAdapters.adapterContext().variables(),
                    typename,
                    scalarAdapters.adapterContext(),
                    null
                )
            ) {
                reader.skipValue()
                pendingAndSchedule = PendingAndScheduleAdapter.readValue(reader, scalarAdapters)
            }
            // For any other type name, pendingAndSchedule stays null and Impls carries only the
            // type name.
            return UserScheduledItemsQuery.Impls(typename, pendingAndSchedule)
        }

        fun writeValue(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: UserScheduledItemsQuery.Impls) {
            writer.name("__typename")
            ResponseAdapters.stringAdapter.toJson(writer, scalarAdapters, value.typename)
            // Skipping the null part keeps the output to __typename alone for types other than
            // YourScheduleItemList.
            if (value.pendingAndSchedule != null)
                PendingAndScheduleAdapter.writeValue(writer, scalarAdapters, value.pendingAndSchedule)
        }

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): Any =
            readValue(reader, scalarAdapters)

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: Any?) =
            writeValue(writer, scalarAdapters, value as UserScheduledItemsQuery.Impls)
    }


    object PendingAndScheduleAdapter : FieldAdapter<Any?> {
        /**
         * This is the only adapter here with two names: selectName index 0 is pendingInvites and
         * index 1 is yourScheduleItems, in whatever order they arrive.
         */
        val names = listOf("pendingInvites", "yourScheduleItems")
        fun readValue(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): UserScheduledItemsQuery.PendingAndSchedule {
            var list: List<UserScheduledItemsQuery.Schedule?>? = null
            var merger: UserScheduledItemsQuery.TypenameInvite? = null
            // The loop has no exit condition of its own; it leaves only through the return in the
            // else branch, once selectName gives neither 0 nor 1.
            while (true) when (reader.selectName(names)) {
                0 ->
                    merger =
                        ResponseAdapters.nullable(TypenameInviteAdapter, true)
                            .fromJson(reader, scalarAdapters) as UserScheduledItemsQuery.TypenameInvite
                1 -> list =
                    ResponseAdapters.list(ResponseAdapters.nullable(ScheduleAdapter, true))
                        .readList(reader, scalarAdapters)
                else -> {
                    // Both fields are required. Example: an object holding only yourScheduleItems
                    // leaves merger null, and the first !! throws NullPointerException.
                    return UserScheduledItemsQuery.PendingAndSchedule(merger!!, list!!)
                }
            }
        }

        @Throws(IOException::class)
        fun writeValue(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: UserScheduledItemsQuery.PendingAndSchedule
        ) {
            // Always writes pendingInvites before yourScheduleItems; the reader's when-loop
            // accepts either order.
            writer.name("pendingInvites")
            ResponseAdapters.nullable(TypenameInviteAdapter, true).toJson(writer, scalarAdapters, value.merger)
            writer.name("yourScheduleItems")
            ResponseAdapters.list(ResponseAdapters.nullable(ScheduleAdapter, true))
                .toJson(writer, scalarAdapters, value.list)
        }

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): Any =
            readValue(reader, scalarAdapters)

        @Throws(IOException::class)
        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: Any?) =
            writeValue(writer, scalarAdapters, value as UserScheduledItemsQuery.PendingAndSchedule)
    }


    /**
     * Decodes one entry of yourScheduleItems. An InviteDetails entry fills properties through
     * TypenameSdkAdapter, and a ScheduledClass entry fills speed through TypenameSpeedAdapter.
     */
    object ScheduleAdapter : FieldAdapter<Any?> {
        val names = listOf("__typename")
        fun readValue(reader: ResponseReader, scalarAdapters: ScalarAdapters): UserScheduledItemsQuery.Schedule {
            // properties is a val assigned once in either branch below, while speed starts null
            // and is set only by its own check.
            val properties: UserScheduledItemsQuery.TypenameSdkInfo?
            var speed: UserScheduledItemsQuery.TypenameSpeed? = null
            var typename: String? = null
            while (reader.selectName(names) == 0) {
                typename = ResponseAdapters.stringAdapter.fromJson(reader, scalarAdapters)
            }
            // As in ImplsAdapter, a missing __typename fails with IllegalStateException before
            // either type test.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Each fragment is read only when __typename is one of its possible types
            if (BooleanExpressions.evaluate(
                    BooleanExpressions.possibleTypes("InviteDetails"),
                    scalarAdapters.adapterContext().variables(),
                    typename,
                    scalarAdapters.adapterContext(),
                    null
                )
            ) {
                reader.skipValue()
                properties = TypenameSdkAdapter.readValue(reader, scalarAdapters)
            } else {
                properties = null
            }
            // The two type checks are independent ifs, not an if/else, so each set is tested no
            // matter what the first check decided.
            if (BooleanExpressions.evaluate(
                    BooleanExpressions.possibleTypes("ScheduledClass"),
                    scalarAdapters.adapterContext().variables(),
                    typename,
                    scalarAdapters.adapterContext(),
                    null
                )
            ) {
                reader.skipValue()
                speed = TypenameSpeedAdapter.readValue(reader, scalarAdapters)
            }
            // Example: __typename ScheduledClass gives properties null and speed set;
            // InviteDetails gives the reverse; any other name returns only the type name.
            return UserScheduledItemsQuery.Schedule(typename, properties, speed)
        }

        fun writeValue(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: UserScheduledItemsQuery.Schedule) {
            writer.name("__typename")
            ResponseAdapters.stringAdapter.toJson(writer, scalarAdapters, value.typename)
            // Each part is written only when non-null, in the same order the reader tests them:
            // properties first, then speed.
            if (value.properties != null)
                TypenameSdkAdapter.writeValue(writer, scalarAdapters, value.properties)
            if (value.speed != null)
                TypenameSpeedAdapter.writeValue(writer, scalarAdapters, value.speed)
        }

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): Any =
            readValue(reader, scalarAdapters)

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: Any?) =
            writeValue(writer, scalarAdapters, value as UserScheduledItemsQuery.Schedule)
    }


}
