/*
 * Converts the nested PendingInvitesQuery result types to and from a stream, with one nested
 * object per type. Each object reads with ProtoBufTypeBuilder from a textKeepUpright and writes
 * with accessgetALLcp to a KotshiFilterDto_GroupJsonAdapter. Reading starts at
 * UserScheduledItemsListReader and descends through ScheduleItemsReader, PendingInvitesReader and
 * TypenameReader, which may hand off to CountOfPendingInvitesReader or MessageReader. Objects with
 * a __typename read it first and test it against a set of type names; only on a match do they call
 * reader.printStackTrace() and read an optional fragment from the same reader. Each writer emits
 * fields in the order its reader reads them.
 */
package graphql

import java.io.IOException
import o.BuiltinMethodsWithSpecialGenericSignature
import o.DeserializedPackageFragmentImplclassDataFinder1
import o.KotshiFeatureModuleJsonAdapter
import o.KotshiFilterDto_GroupJsonAdapter
import o.isBinary
import o.textKeepUpright

object PendingInvitesQueryResponseAdapter {
    /**
     * Reads the object that wraps the schedule item list, with an optional YourScheduleItemList
     * fragment chosen by __typename.
     */
    object ScheduleItemsReader : DeserializedPackageFragmentImplclassDataFinder1<PendingInvitesQuery.UserScheduledItemsList> {
        @JvmField
        val names: List<String> = listOf("__typename")

        /**
         * The loop keeps reading while reader.BuiltInFictitiousFunctionClassFactory(names) returns
         * 0, the index of "__typename" in names. Any other result ends the loop. A repeated 0
         * overwrites the earlier value.
         */
        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): PendingInvitesQuery.UserScheduledItemsList {
            var __typename_ : String? = null
            var scheduleItemsParams_currentBTI : PendingInvitesQuery.OnYourScheduleItemList? = null
            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
                    0 -> __typename_ = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, context)
                    else -> break
                }
            }
            // A missing __typename fails here with IllegalStateException, so the later !! cannot
            // throw.
            check(__typename_ != null) { "__typename was not found" }
            // The fragment is read only when this test passes for "YourScheduleItemList".
            // Otherwise currentBTI stays null.
            if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(
                            BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("YourScheduleItemList"),
                            context.setIconSize().accessgetALLcp(), __typename_, context.setIconSize(), null)) {
                // Called just before the fragment reader, which then continues on the same reader.
                reader.printStackTrace()
                scheduleItemsParams_currentBTI = PendingInvitesReader.ProtoBufTypeBuilder(reader, context)
            }
            return PendingInvitesQuery.UserScheduledItemsList(
                    _typename = __typename_!!,
                    currentBTI = scheduleItemsParams_currentBTI)
        }

        /**
         * Writes the "__typename" key and then its value. It adds the fragment's fields only when
         * currentBTI is set, which mirrors the read side.
         */
        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: PendingInvitesQuery.UserScheduledItemsList) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, context, value._typename)
            if (value.currentBTI != null) {
                PendingInvitesReader.accessgetALLcp(writer, context, value.currentBTI)
            }
        }
    }


    /**
     * Root reader for the query data. It holds a single userScheduledItemsList field.
     */
    object UserScheduledItemsListReader : DeserializedPackageFragmentImplclassDataFinder1<PendingInvitesQuery.Data> {
        @JvmField
        val names: List<String> = listOf("userScheduledItemsList")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): PendingInvitesQuery.Data {
            var userScheduledItemsList : PendingInvitesQuery.UserScheduledItemsList? = null
            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
                    // The nested reader is wrapped by
                    // KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory with
                    // the flag true. The write side uses the same wrapping, so both directions
                    // treat the value the same way.
                    0 -> userScheduledItemsList = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(ScheduleItemsReader, true).ProtoBufTypeBuilder(reader, context)
                    else -> break
                }
            }
            // If the field never arrived, this !! throws NullPointerException rather than
            // returning a partial Data.
            return PendingInvitesQuery.Data(userScheduledItemsList = userScheduledItemsList!!)
        }

        /**
         * Writes the key and then delegates the value to the same wrapped ScheduleItemsReader used
         * for reading.
         */
        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: PendingInvitesQuery.Data) {
            writer.ProtoBufTypeBuilder("userScheduledItemsList")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(ScheduleItemsReader, true).accessgetALLcp(writer, context, value.userScheduledItemsList)
        }
    }


    /**
     * Reads the PendingInvites fragment, which holds only the integer count.
     */
    object CountOfPendingInvitesReader : DeserializedPackageFragmentImplclassDataFinder1<PendingInvitesQuery.OnPendingInvites> {
        @JvmField
        val names: List<String> = listOf("countOfPendingInvites")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): PendingInvitesQuery.OnPendingInvites {
            var countOfPendingInvites : Int? = null
            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
                    0 -> countOfPendingInvites = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder(reader, context)
                    else -> break
                }
            }
            // The count is required: when index 0 is never returned, !! throws
            // NullPointerException.
            return PendingInvitesQuery.OnPendingInvites(countOfPendingInvites = countOfPendingInvites!!)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: PendingInvitesQuery.OnPendingInvites) {
            writer.ProtoBufTypeBuilder("countOfPendingInvites")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.accessgetALLcp(writer, context, value.countOfPendingInvites)
        }
    }

    /**
     * Reads the error fragment, which holds only a message.
     */
    object MessageReader : DeserializedPackageFragmentImplclassDataFinder1<PendingInvitesQuery.OnInviteFriendsError> {
        @JvmField
        val names: List<String> = listOf("message")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): PendingInvitesQuery.OnInviteFriendsError {
            var message : String? = null
            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
                    0 -> message = KotshiFeatureModuleJsonAdapter.updateHead.ProtoBufTypeBuilder(reader, context)
                    else -> break
                }
            }
            // Unlike the other fields, message may stay null, so a missing field produces an error
            // object with a null message.
            return PendingInvitesQuery.OnInviteFriendsError(message = message)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: PendingInvitesQuery.OnInviteFriendsError) {
            writer.ProtoBufTypeBuilder("message")
            KotshiFeatureModuleJsonAdapter.updateHead.accessgetALLcp(writer, context, value.message)
        }
    }


    /**
     * Reads the YourScheduleItemList fragment, whose only field is pendingInvites. It declares
     * IOException on both directions.
     */
    object PendingInvitesReader : DeserializedPackageFragmentImplclassDataFinder1<PendingInvitesQuery.OnYourScheduleItemList> {
        @JvmField
        val names: List<String> = listOf("pendingInvites")

        @Throws(IOException::class)
        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): PendingInvitesQuery.OnYourScheduleItemList {
            var pendingInvites : PendingInvitesQuery.PendingInvites? = null
            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
                    // Wraps TypenameReader in the same way UserScheduledItemsListReader wraps
                    // ScheduleItemsReader.
                    0 -> pendingInvites = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(TypenameReader, true).ProtoBufTypeBuilder(reader, context)
                    else -> break
                }
            }
            // pendingInvites is required: if it is absent, !! throws NullPointerException.
            return PendingInvitesQuery.OnYourScheduleItemList(pendingInvites = pendingInvites!!)
        }

        @Throws(IOException::class)
        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: PendingInvitesQuery.OnYourScheduleItemList) {
            writer.ProtoBufTypeBuilder("pendingInvites")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(TypenameReader, true).accessgetALLcp(writer, context, value.pendingInvites)
        }
    }

    /**
     * Reads the pendingInvites object. Its __typename decides which of two optional fragments, if
     * any, is read after it.
     */
    object TypenameReader : DeserializedPackageFragmentImplclassDataFinder1<PendingInvitesQuery.PendingInvites> {
        @JvmField
        val names: List<String> = listOf("__typename")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): PendingInvitesQuery.PendingInvites {
            var __typename : String? = null
            var asFetchReadyUpcomingSessionsParams_pendingInvitesParams_countOfPendingInvitesParams : PendingInvitesQuery.OnPendingInvites? = null
            var asFetchReadyUpcomingSessionsParams_pendingInvitesParams_messageParams : PendingInvitesQuery.OnInviteFriendsError? = null
            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
                    0 -> __typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, context)
                    else -> break
                }
            }
            // A missing __typename throws IllegalStateException with the given message before
            // either type test runs.
            checkNotNull(__typename) {"__typename was not found"}
            // The first test matches against the single name "PendingInvites". On success it reads
            // the count fragment into the pendingInvites field of the result.
            if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(
                            BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("PendingInvites"),
                            context.setIconSize().accessgetALLcp(), __typename, context.setIconSize(), null)) {
                reader.printStackTrace()
                asFetchReadyUpcomingSessionsParams_pendingInvitesParams_countOfPendingInvitesParams = CountOfPendingInvitesReader.ProtoBufTypeBuilder(reader, context)
            }

            // The second test is evaluated separately with the same __typename against the eight
            // InviteFriends error names. On a match it reads the message fragment. Both tests run
            // on every call.
            if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(
                            BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder(
                                    "InviteFriendsHttpException",
                                    "InviteFriendsNotAuthorized",
                                    "InviteFriendsInvalidDataFormat",
                                    "InviteFriendsItemNotFoundError",
                                    "InviteFriendsBadRequest",
                                    "InviteFriendsCreateShareLinkDisabledError",
                                    "InviteFriendsNoPermissionToCreateShareLinkError",
                                    "InviteFriendsInvitedUserSizeLimitExceeded"),
                            context.setIconSize().accessgetALLcp(), __typename, context.setIconSize(), null)) {
                reader.printStackTrace()
                asFetchReadyUpcomingSessionsParams_pendingInvitesParams_messageParams = MessageReader.ProtoBufTypeBuilder(reader, context)
            }

            // Either fragment field stays null when its test did not match.
            return PendingInvitesQuery.PendingInvites(
                    _typename = __typename!!,
                    pendingInvites = asFetchReadyUpcomingSessionsParams_pendingInvitesParams_countOfPendingInvitesParams,
                    pendingInviteMessage = asFetchReadyUpcomingSessionsParams_pendingInvitesParams_messageParams
            )
        }

        /**
         * Writes __typename first, then each fragment that is present, in the same order the
         * reader consumes them.
         */
        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: PendingInvitesQuery.PendingInvites) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, context, value._typename)
            if (value.pendingInvites != null) {
                CountOfPendingInvitesReader.accessgetALLcp(writer, context, value.pendingInvites)
            }
            // The message fragment is written after the count fragment. It is skipped when
            // pendingInviteMessage is null.
            if (value.pendingInviteMessage != null) {
                MessageReader.accessgetALLcp(writer, context, value.pendingInviteMessage)
            }
        }


    }




}
