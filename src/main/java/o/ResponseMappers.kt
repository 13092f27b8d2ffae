/*
 * Converts the event details query response between a field-by-field reader or writer and typed
 * objects, with one object per response type, each having a read method (ProtoBufTypeBuilder) and
 * a write method (accessgetALLcp). Reading starts at EventDetailsMapper, which passes the
 * getEventDetails field to ActivityFeedEventMapper. That mapper reads __typename and then,
 * depending on it, reads the same object again through OnEventDetailsMapper or ErrorMapper.
 * OnEventDetailsMapper continues into TypenameFieldMapper and UsersMapper, and UsersMapper reads a
 * list of users through UserMapper. Writing walks the same tree, giving the writer each field name
 * just before its value.
 */
package o

import o.EventDetailsQuery.ActivityFeedEvent
import o.EventDetailsQuery.Data
import o.EventDetailsQuery.GetEventDetails
import o.EventDetailsQuery.HighFiveDetails
import o.EventDetailsQuery.OnActivityFeedErrorResponse
import o.EventDetailsQuery.OnEventDetails
import o.EventDetailsQuery.User

/**
 * Response mappers for the event details query.
 */
object ResponseMappers {
    /**
     * Both fields are required: if the loop ends before either has been read, the !! in the
     * constructor call throws a NullPointerException.
     */
    object OnEventDetailsMapper: DeserializedPackageFragmentImplclassDataFinder1<OnEventDetails> {
        /**
         * The position of each name here is the number the read loop matches on: 0 for
         * activityFeedEvent and 1 for highFiveDetails.
         */
        val channelFields = listOf("activityFeedEvent", "highFiveDetails")

        override fun ProtoBufTypeBuilder(
            reader: textKeepUpright,
            context: isBinary
        ): OnEventDetails {
            var activityFeedEvent: ActivityFeedEvent? = null
            var highFiveDetails: HighFiveDetails? = null

            while (true) {
                // Each pass acts on the index the reader returns for the given names, and any
                // other result builds the object at once. If a field appears twice, the later
                // value overwrites the earlier one.
                when (reader.BuiltInFictitiousFunctionClassFactory(channelFields)) {
                    0 -> activityFeedEvent = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(TypenameFieldMapper, true)
                        .ProtoBufTypeBuilder(reader, context)
                    1 -> highFiveDetails = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(UsersMapper)
                        .ProtoBufTypeBuilder(reader, context)
                    else -> return OnEventDetails(activityFeedEvent!!, highFiveDetails!!)
                }
            }
        }

        override fun accessgetALLcp(
            writer: KotshiFilterDto_GroupJsonAdapter,
            context: isBinary,
            value: OnEventDetails
        ) {
            // Fields are written in the same order as channelFields, and each name is emitted
            // before its value.
            writer.ProtoBufTypeBuilder("activityFeedEvent")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(TypenameFieldMapper, true)
                .accessgetALLcp(writer, context, value.activityFeedEvent())
            writer.ProtoBufTypeBuilder("highFiveDetails")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(UsersMapper)
                .accessgetALLcp(writer, context, value.highFiveDetails())
        }
    }

    /**
     * Reads and writes the error variant of the event payload, which needs both a message and an
     * error type.
     */
    object ErrorMapper: DeserializedPackageFragmentImplclassDataFinder1<OnActivityFeedErrorResponse> {
        val errorFields = listOf("message", "type")

        override fun ProtoBufTypeBuilder(
            reader: textKeepUpright,
            context: isBinary
        ): OnActivityFeedErrorResponse {
            var message: String? = null
            var type: ActivityFeedErrorType? = null
            while (true) {
                // Index 0 means message and index 1 means type, matching errorFields. Any other
                // value returns at once, so both fields must already have been read or the !!
                // throws.
                val selectedPos = reader.BuiltInFictitiousFunctionClassFactory(errorFields)
                if (selectedPos == 0) {
                    message = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, context)
                } else if (selectedPos == 1) {
                    type = ActivityFeedErrorTypeMapper.INSTANCE.read(reader, context)
                } else return OnActivityFeedErrorResponse(
                    message!!,
                    type!!
                )
            }
        }

        override fun accessgetALLcp(
            writer: KotshiFilterDto_GroupJsonAdapter,
            context: isBinary,
            value: OnActivityFeedErrorResponse
        ) {
            writer.ProtoBufTypeBuilder("message")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, context, value.message())
            writer.ProtoBufTypeBuilder("type")
            ActivityFeedErrorTypeMapper.INSTANCE.write(writer, context, value.type())
        }
    }

    /**
     * Builds a user from __typename and followStatus, plus the fields filled by the user fragment
     * mapper.
     */
    object UserMapper: DeserializedPackageFragmentImplclassDataFinder1<User> {
        val followFields = listOf("__typename", "followStatus")

        override fun ProtoBufTypeBuilder(
            reader: textKeepUpright,
            context: isBinary
        ): User {
            var key: String? = null
            var channel: FollowStatus? = null

            // The loop only breaks, and does not return, so the fragment read and the null checks
            // on key and channel always run after it.
            loop@while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(followFields)) {
                    0 -> key = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, context)
                    1 -> channel = FollowStatusMapper.INSTANCE.read(reader, context)
                    else -> break@loop
                }
            }

            // the fragment fields are read from the start of the same object
            reader.printStackTrace()
            val meta = UserFragmentMappers.UserFragmentMapper.INSTANCE.read(reader, context)
            // The !! checks come after the fragment read, so a missing __typename or followStatus
            // throws only once that read has finished.
            return User(key!!, channel!!, meta)
        }

        override fun accessgetALLcp(
            writer: KotshiFilterDto_GroupJsonAdapter,
            context: isBinary,
            value: User
        ) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, context, value.typename())
            writer.ProtoBufTypeBuilder("followStatus")
            FollowStatusMapper.INSTANCE.write(writer, context, value.followStatus())
            // No field name is written before the fragment, so its fields go straight into the
            // user object, next to __typename and followStatus.
            UserFragmentMappers.UserFragmentMapper.INSTANCE.write(writer, context, value.userFragment())
        }
    }

    /**
     * Builds the getEventDetails value from its __typename. Each of the two optional parts is
     * filled only when its own check on that typename passes, and stays null otherwise.
     */
    object ActivityFeedEventMapper: DeserializedPackageFragmentImplclassDataFinder1<GetEventDetails> {
        val typenameFields = listOf("__typename")

        override fun ProtoBufTypeBuilder(
            reader: textKeepUpright,
            context: isBinary
        ): GetEventDetails {
            var typename: String? = null
            var details: OnEventDetails? = null
            var error: OnActivityFeedErrorResponse? = null

            // Only a leading __typename is consumed here. The first other result stops the loop
            // and leaves the remaining fields to the type-specific mappers.
            while (reader.BuiltInFictitiousFunctionClassFactory(typenameFields) == 0) {
                typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, context)
            }

            // Unlike the !! checks in the other mappers, a missing typename raises an
            // IllegalStateException with a message.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // The check is given the name "EventDetails", two values taken from
            // context.setIconSize() and the typename just read. When it passes, the reader's
            // printStackTrace is called before OnEventDetailsMapper reads the same object.
            if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(
                    BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("EventDetails"),
                    context.setIconSize().accessgetALLcp(), typename, context.setIconSize(), null)
            ) {
                reader.printStackTrace()
                details = OnEventDetailsMapper.ProtoBufTypeBuilder(reader, context)
            }

            // This check is tested separately from the first one. If neither check passes, both
            // parts stay null and only the typename is kept.
            if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(
                    BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("ActivityFeedErrorResponse"),
                    context.setIconSize().accessgetALLcp(), typename, context.setIconSize(), null)
            ) {
                reader.printStackTrace()
                error = ErrorMapper.ProtoBufTypeBuilder(reader, context)
            }

            return GetEventDetails(typename, details, error)
        }

        override fun accessgetALLcp(
            writer: KotshiFilterDto_GroupJsonAdapter,
            context: isBinary,
            value: GetEventDetails
        ) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, context, value.typename())
            // Each part is written without a field name of its own, so its fields join __typename
            // in the same object. A null part writes nothing.
            if (value.onEventDetails() != null) {
                OnEventDetailsMapper.accessgetALLcp(writer, context, value.onEventDetails()!!)
            }
            if (value.onActivityFeedErrorResponse() != null) {
                ErrorMapper.accessgetALLcp(writer, context, value.onActivityFeedErrorResponse()!!)
            }
        }
    }

    /**
     * Maps the top-level data of the query, which holds the single getEventDetails field.
     */
    object EventDetailsMapper : DeserializedPackageFragmentImplclassDataFinder1<Data> {
        val eventDetailsFields = listOf("getEventDetails")

        override fun ProtoBufTypeBuilder(
            reader: textKeepUpright,
            context: isBinary
        ): Data {
            var eventDetails: GetEventDetails? = null
            // The loop repeats while getEventDetails comes next. If the field never appears,
            // eventDetails stays null and the !! below throws.
            while (reader.BuiltInFictitiousFunctionClassFactory(eventDetailsFields) == 0) {
                // ActivityFeedEventMapper is used through KotshiFeatureModuleJsonAdapter's
                // BuiltInFictitiousFunctionClassFactory with the true flag, and the write path
                // uses the same wrapping.
                eventDetails = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(ActivityFeedEventMapper, true)
                    .ProtoBufTypeBuilder(reader, context)
            }

            return Data(eventDetails!!)
        }

        override fun accessgetALLcp(
            writer: KotshiFilterDto_GroupJsonAdapter,
            context: isBinary,
            value: Data
        ) {
            writer.ProtoBufTypeBuilder("getEventDetails")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(ActivityFeedEventMapper, true)
                .accessgetALLcp(writer, context, value.getEventDetails())
        }
    }

    /**
     * Maps highFiveDetails, whose only field is the required users list.
     */
    object UsersMapper : DeserializedPackageFragmentImplclassDataFinder1<HighFiveDetails> {
        val usersFields = listOf("users")

        override fun ProtoBufTypeBuilder(
            reader: textKeepUpright,
            context: isBinary
        ): HighFiveDetails {
            var users: List<User>? = null
            while (reader.BuiltInFictitiousFunctionClassFactory(usersFields) == 0) {
                // UserMapper is wrapped twice: first by BuiltInFictitiousFunctionClassFactory with
                // the true flag, then by accessgetALLcp. The outer wrapper's setIconSize returns
                // the value stored as a List of User.
                users = KotshiFeatureModuleJsonAdapter
                    .accessgetALLcp(KotshiFeatureModuleJsonAdapter
                        .BuiltInFictitiousFunctionClassFactory(UserMapper, true))
                    .setIconSize(reader, context)
            }

            // A users field that never appears leaves the list null, and the !! throws.
            return HighFiveDetails(users!!)
        }

        override fun accessgetALLcp(
            writer: KotshiFilterDto_GroupJsonAdapter,
            context: isBinary,
            value: HighFiveDetails
        ) {
            writer.ProtoBufTypeBuilder("users")
            // The write path mirrors the two-level wrapping used when reading, then hands the
            // whole users list to it.
            KotshiFeatureModuleJsonAdapter
                .accessgetALLcp(KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(
                    UserMapper, true))
                .accessgetALLcp(writer, context, value.users())
        }
    }

    /**
     * Builds an ActivityFeedEvent from __typename plus the fields read by the activity feed event
     * fragment mapper.
     */
    object TypenameFieldMapper : DeserializedPackageFragmentImplclassDataFinder1<ActivityFeedEvent> {
        val typenameFields = listOf("__typename")

        override fun ProtoBufTypeBuilder(
            reader: textKeepUpright,
            context: isBinary
        ): ActivityFeedEvent {
            var typeName: String? = null
            // A missing __typename surfaces only as a NullPointerException from the !! below,
            // after the fragment read has already run.
            while (reader.BuiltInFictitiousFunctionClassFactory(typenameFields) == 0) {
                typeName = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, context)
            }

            // the fragment fields are read from the start of the same object
            reader.printStackTrace()
            val meta = ActivityFeedEventFragmentMappers.ActivityFeedEventFragmentMapper.INSTANCE.read(reader, context)
            return ActivityFeedEvent(typeName!!, meta)
        }

        override fun accessgetALLcp(
            writer: KotshiFilterDto_GroupJsonAdapter,
            context: isBinary,
            value: ActivityFeedEvent
        ) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, context, value.typename())
            // As in UserMapper, the fragment is written with no field name, so its fields are
            // merged into this object after __typename.
            ActivityFeedEventFragmentMappers.ActivityFeedEventFragmentMapper.INSTANCE.write(writer, context, value.activityFeedEventFragment())
        }
    }

}
