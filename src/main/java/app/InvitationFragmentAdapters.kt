/*
 * Converts an invitation record and its nested parts between JSON and typed objects through a tree
 * of adapter objects, one for each nested type. Reading starts at
 * InvitationFragmentAdapter.fromJson, which hands each recognised field to the adapter of its
 * child type; those adapters descend in turn to user, asset and image adapters, and to the
 * paginated invited-user list with its edges. Writing follows the same path through the toJson
 * methods, emitting each field name before its value. Every nested adapter object declares its own
 * private counterA and counterB, which its methods reassign as sums taken modulo 128 while they
 * run.
 */
package app

import com.calmevan.schedule.core.common.dto.invites.InviteStatus
import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus
import java.io.IOException
import com.apollographql.apollo3.api.CustomScalarAdapters
import o.`LinearLayoutManager$SavedState`
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.updateActionForInterimTarget
import o.cancel
import o.valueOf
import o.values
import o.RemoteActionCompatParcelizer
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Response adapters that read and write [InvitationFragment] and its nested types. */
object InvitationFragmentAdapters {
    /**
     * These two counters are written only by the outer init block. Each nested adapter declares
     * its own private pair with the same names, so code inside a nested object reads and changes
     * its own pair, never these.
     */
    private var counterB = 0
    private var counterA = 1

    /**
     * Runs once, on first use of the outer object: 0 + 77 = 77, so counterA becomes 77 % 128 = 77.
     */
    init {
        val i = counterB + 77
        counterA = i % 128
        val i1 = i % 2
    }

    /**
     * Reads and writes the host user's asset block, whose only field is "image".
     * HostUserImageAdapter parses that field through the wrapper returned by
     * shouldMeasureTwice.valueOf. The overrides cancel (write) and valueOf (read) implement
     * smoothScrollToPosition by forwarding to toJson and fromJson below.
     */
    object HostUserAssetsAdapter : smoothScrollToPosition<InvitationFragment.HostUserAssets> {
        /**
         * Private to this adapter. Both start at 0 or 1 and are only ever assigned (the other
         * counter + a positive constant) % 128, so each stays within 0..127.
         */
        private var counterA = 1
        private var counterB = 0

        /**
         * Field names matched by reader.cancel in fromJson. The position of a name in this list is
         * the index the loop branches on: 0 means "image", and any other returned value ends the
         * object.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("image")

        init {
            val i1 = counterA + 117
            counterB = i1 % 128
            val i = if (i1 % 2 != 0) 79 else 32
            if (i == 79) {
                3 / 0
            }
        }

        /**
         * Write entry point. It passes the same writer, scalar adapters and value to toJson, so
         * callers holding the interface type get the same output as a direct toJson call.
         */
        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.HostUserAssets) {
            val i = counterA + 61
            counterB = i % 128
            val i1 = i % 2
            toJson(writer, adapters, value)
            val i2 = counterB + 115
            counterA = i2 % 128
            val i3 = i2 % 2
        }

        /**
         * Read entry point. It returns exactly what fromJson builds from the reader's current
         * object.
         */
        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.HostUserAssets {
            val i = counterA + 41
            counterB = i % 128
            val i2 = if (i % 2 != 0) 0 else 1
            val assets = fromJson(reader, adapters)
            if (i2 != 1) {
                (null as Array<Any>?)!!.size
            }
            return assets
        }

        /**
         * Keeps reading while the reader reports index 0. Each pass replaces image, so a repeated
         * "image" key leaves only its last value. When the loop ends, image!! makes the field
         * required: an object with no "image" key throws NullPointerException instead of producing
         * assets without an image.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.HostUserAssets {
            var image: InvitationFragment.HostUserImage? = null
            while (true) {
                val i = if (reader.cancel(RESPONSE_NAMES) == 0) 1 else 0
                if (i == 0) {
                    break
                }
                val i1 = counterA + 117
                counterB = i1 % 128
                val i2 = i1 % 2
                image = shouldMeasureTwice.valueOf(HostUserImageAdapter, false).valueOf(reader, adapters)
            }
            val assets = InvitationFragment.HostUserAssets(image!!)
            val i = counterA + 87
            counterB = i % 128
            val i1 = i % 2
            return assets
        }

        /**
         * Emits the "image" name and then the nested image. The name must go out before the value
         * so the writer pairs them. Both branches write the same name and value, and differ only
         * in the boolean given to shouldMeasureTwice.valueOf.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.HostUserAssets) {
            val i = counterB + 21
            counterA = i % 128
            val i1 = if (i % 2 == 0) 36 else 63
            val target: updateActionForInterimTarget<InvitationFragment.HostUserImage>
            if (i1 != 36) {
                writer.cancel("image")
                target = shouldMeasureTwice.valueOf(HostUserImageAdapter, false)
            } else {
                writer.cancel("image")
                target = shouldMeasureTwice.valueOf(HostUserImageAdapter, true)
            }
            target.cancel(writer, adapters, value.image)
            val i3 = counterA + 11
            counterB = i3 % 128
            if ((if (i3 % 2 != 0) 1 else 0) != 1) {
                return
            }
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Same shape as HostUserAssetsAdapter, for the assets of a user inside an invite list item.
     * The "image" field is handled by ItemInvitedUserImageAdapter.
     */
    object ItemInvitedUserAssetsAdapter : smoothScrollToPosition<InvitationFragment.ItemInvitedUserAssets> {
        private var counterB = 0
        private var counterA = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("image")

        init {
            val i = counterB + 115
            counterA = i % 128
            val i1 = i % 2
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.ItemInvitedUserAssets) {
            val i = counterA + 77
            counterB = i % 128
            if ((if (i % 2 != 0) 1 else 0) != 0) {
                toJson(writer, adapters, value)
                (null as Any?)!!.hashCode()
            } else {
                toJson(writer, adapters, value)
            }
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.ItemInvitedUserAssets {
            val i = counterB + 51
            counterA = i % 128
            val i1 = i % 2
            val assets = fromJson(reader, adapters)
            val i2 = counterB + 33
            counterA = i2 % 128
            val i3 = i2 % 2
            return assets
        }

        /**
         * The loop continues while reader.cancel returns 0, mapped to 37 and compared against 49.
         * Each pass parses a fresh ItemInvitedUserImage into image. For {"image":{...}} the loop
         * runs once, the next call yields a value other than 0, and the constructor receives that
         * image. With no "image" key, image stays null and image!! throws NullPointerException.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.ItemInvitedUserAssets {
            val i = counterA + 77
            counterB = i % 128
            val i1 = i % 2
            var image: InvitationFragment.ItemInvitedUserImage? = null
            while ((if (reader.cancel(RESPONSE_NAMES) == 0) 37 else 49) != 49) {
                val i2 = counterB + 99
                counterA = i2 % 128
                val i3 = i2 % 2
                image = shouldMeasureTwice.valueOf(ItemInvitedUserImageAdapter, false).valueOf(reader, adapters)
            }
            return InvitationFragment.ItemInvitedUserAssets(image!!)
        }

        /**
         * Writes the "image" name followed by the value through the wrapped
         * ItemInvitedUserImageAdapter. This is the reverse of fromJson, which expects that single
         * key.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.ItemInvitedUserAssets) {
            val i = counterB + 3
            counterA = i % 128
            val i1 = i % 2
            writer.cancel("image")
            shouldMeasureTwice.valueOf(ItemInvitedUserImageAdapter, false).cancel(writer, adapters, value.image)
            val i2 = counterA + 67
            counterB = i2 % 128
            val i3 = i2 % 2
        }
    }

    /**
     * Asset block of the invited user referenced from AuthedInvitedUser. Its single "image" field
     * is parsed by InvitedUserImageAdapter.
     */
    object InvitedUserAssetsAdapter : smoothScrollToPosition<InvitationFragment.InvitedUserAssets> {
        private var counterA = 1
        private var counterB = 0

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("image")

        init {
            val i1 = counterA + 67
            counterB = i1 % 128
            if ((if (i1 % 2 != 0) 0 else 1) != 1) {
                16 / 0
            }
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.InvitedUserAssets) {
            val i = counterB + 125
            counterA = i % 128
            val i2 = if (i % 2 == 0) 12 else 7
            toJson(writer, adapters, value)
            if (i2 == 12) {
                93 / 0
            }
            val i3 = counterB + 27
            counterA = i3 % 128
            val i4 = i3 % 2
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.InvitedUserAssets {
            val i = counterB + 17
            counterA = i % 128
            val i1 = i % 2
            val assets = fromJson(reader, adapters)
            val i2 = counterB + 91
            counterA = i2 % 128
            if ((if (i2 % 2 == 0) 0 else 1) != 0) {
                return assets
            }
            (null as Any?)!!.hashCode()
            return assets
        }

        /**
         * Unlike the neighbouring asset adapters, this one returns from inside the loop. As soon
         * as reader.cancel gives anything but 0, it builds the assets with image!!, which throws
         * NullPointerException if "image" never arrived. Until then, each index-0 pass overwrites
         * image with the newly parsed value.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.InvitedUserAssets {
            var image: InvitationFragment.InvitedUserImage? = null
            while (true) {
                val i = if (reader.cancel(RESPONSE_NAMES) == 0) 0 else 1
                if (i == 1) {
                    return InvitationFragment.InvitedUserAssets(image!!)
                }
                val i1 = counterB + 57
                counterA = i1 % 128
                val i2 = i1 % 2
                image = shouldMeasureTwice.valueOf(InvitedUserImageAdapter, false).valueOf(reader, adapters)
                val i3 = counterA + 121
                counterB = i3 % 128
                val i4 = i3 % 2
            }
        }

        /**
         * Writes "image" and then the nested InvitedUserImage through the same wrapper used for
         * reading, so a value written here has the form fromJson accepts.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.InvitedUserAssets) {
            val i = counterB + 113
            counterA = i % 128
            val i1 = i % 2
            writer.cancel("image")
            shouldMeasureTwice.valueOf(InvitedUserImageAdapter, false).cancel(writer, adapters, value.image)
            val i3 = counterB + 29
            counterA = i3 % 128
            if ((if (i3 % 2 == 0) 0 else 1) != 0) {
                return
            }
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Asset block of the user who sent the invite. Its "image" field is parsed by
     * InvitorUserImageAdapter.
     */
    object InvitorUserAssetsAdapter : smoothScrollToPosition<InvitationFragment.InvitorUserAssets> {
        private var counterA = 1
        private var counterB = 0

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("image")

        init {
            val i = counterA + 97
            counterB = i % 128
            val i1 = i % 2
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.InvitorUserAssets) {
            val i = counterB + 7
            counterA = i % 128
            val i1 = i % 2
            toJson(writer, adapters, value)
            val i2 = counterB + 123
            counterA = i2 % 128
            if ((if (i2 % 2 == 0) 1 else 0) != 1) {
                return
            }
            51 / 0
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.InvitorUserAssets {
            val i = counterB + 81
            counterA = i % 128
            val assets: InvitationFragment.InvitorUserAssets
            if ((if (i % 2 == 0) 0 else 1) != 1) {
                assets = fromJson(reader, adapters)
                14 / 0
            } else {
                assets = fromJson(reader, adapters)
            }
            return assets
        }

        /**
         * Reads "image" for as long as the reader returns index 0, mapped to 78. Inside the loop,
         * the parity of counterB + 33 selects whether true or false is passed to
         * shouldMeasureTwice.valueOf before the image is read. Either way the last image read is
         * kept, and image!! requires at least one "image" key.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.InvitorUserAssets {
            val i = counterB + 95
            counterA = i % 128
            if ((if (i % 2 == 0) 0 else 1) != 1) {
                (null as Array<Any>?)!!.size
            }
            val i1 = counterB + 21
            counterA = i1 % 128
            val i2 = i1 % 2
            var image: InvitationFragment.InvitorUserImage? = null
            while ((if (reader.cancel(RESPONSE_NAMES) == 0) 78 else 53) == 78) {
                val i3 = counterB + 33
                counterA = i3 % 128
                if ((if (i3 % 2 == 0) 0 else 1) == 0) {
                    image = shouldMeasureTwice.valueOf(InvitorUserImageAdapter, true).valueOf(reader, adapters)
                    continue
                }
                image = shouldMeasureTwice.valueOf(InvitorUserImageAdapter, false).valueOf(reader, adapters)
            }
            val assets = InvitationFragment.InvitorUserAssets(image!!)
            val i3 = counterA + 119
            counterB = i3 % 128
            val i4 = i3 % 2
            return assets
        }

        /**
         * Both branches write the "image" name and then the value through the same wrapped
         * InvitorUserImageAdapter, so the output does not depend on which branch runs.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.InvitorUserAssets) {
            val i = counterA + 17
            counterB = i % 128
            if ((if (i % 2 != 0) 0 else 1) != 0) {
                writer.cancel("image")
                shouldMeasureTwice.valueOf(InvitorUserImageAdapter, false).cancel(writer, adapters, value.image)
            } else {
                writer.cancel("image")
                shouldMeasureTwice.valueOf(InvitorUserImageAdapter, false).cancel(writer, adapters, value.image)
            }
        }
    }

    /**
     * Handles AuthedInvitedUser, which groups the invited user's status with the invited user and
     * the invitor user. InvitedUserStatusAdapter, InvitedUserAdapter and InvitorUserAdapter handle
     * the three parts.
     */
    object AuthedInvitedUserAdapter : smoothScrollToPosition<InvitationFragment.AuthedInvitedUser> {
        private var counterB = 0
        private var counterA = 1

        /**
         * Indices 0, 1 and 2 stand for status, invited user and invitor user. The if-chain in
         * fromJson is keyed to this order, so reordering the list would send values to the wrong
         * fields.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("invitedUserStatus", "invitedUser", "invitorUser")

        init {
            val i = counterB + 73
            counterA = i % 128
            if ((if (i % 2 == 0) 6 else 56) != 56) {
                (null as Any?)!!.hashCode()
            }
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.AuthedInvitedUser) {
            val i = counterB + 101
            counterA = i % 128
            val i2 = if (i % 2 == 0) 70 else 37
            toJson(writer, adapters, value)
            if (i2 != 37) {
                (null as Any?)!!.hashCode()
            }
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.AuthedInvitedUser {
            val i = counterB + 9
            counterA = i % 128
            val i1 = i % 2
            val user = fromJson(reader, adapters)
            val i2 = counterA + 29
            counterB = i2 % 128
            if ((if (i2 % 2 != 0) 1 else 0) != 1) {
                return user
            }
            (null as Any?)!!.hashCode()
            return user
        }

        /**
         * Dispatches on the index. 1 reads invitedUser, 2 reads invitorUser, 0 falls through to
         * the status read at the bottom of the loop, and any other value returns. All three
         * constructor arguments use !!, so a response lacking any of the keys throws
         * NullPointerException rather than building a partial object. Keys may arrive in any
         * order, and a repeated key keeps its last value.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.AuthedInvitedUser {
            val i = counterA + 73
            counterB = i % 128
            val i2 = if (i % 2 != 0) 5 else 13
            if (i2 == 5) {
                63 / 0
            }
            var invitedUserStatus: InvitedUserStatus? = null
            var invitedUser: InvitationFragment.InvitedUser? = null
            var invitorUser: InvitationFragment.InvitorUser? = null
            while (true) {
                val index = reader.cancel(RESPONSE_NAMES)
                if (index != 0) {
                    if (index == 1) {
                        invitedUser = shouldMeasureTwice.valueOf(InvitedUserAdapter, false).valueOf(reader, adapters)
                        val i4 = counterB + 43
                        counterA = i4 % 128
                        val i5 = i4 % 2
                        continue
                    }
                    val i4 = counterA + 113
                    counterB = i4 % 128
                    if (index != 2) {
                        // Reached for any index other than 0, 1 or 2, which ends the object.
                        // Example: after status, invitedUser and invitorUser have been read in any
                        // order, the next non-matching index returns the finished
                        // AuthedInvitedUser.
                        return InvitationFragment.AuthedInvitedUser(invitedUserStatus!!, invitedUser!!, invitorUser!!)
                    }
                    invitorUser = shouldMeasureTwice.valueOf(InvitorUserAdapter, false).valueOf(reader, adapters)
                    continue
                }
                // Index 0: InvitedUserStatusAdapter.fromJson reads the status directly, without
                // the shouldMeasureTwice wrapper used for the two user objects.
                invitedUserStatus = InvitedUserStatusAdapter.fromJson(reader, adapters)
            }
        }

        /**
         * Writes the three fields in list order, each name first. The status goes straight to
         * InvitedUserStatusAdapter.toJson, and the two users go through wrapped adapters that
         * match the ones fromJson reads with.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.AuthedInvitedUser) {
            val i = counterB + 65
            counterA = i % 128
            val i1 = i % 2
            writer.cancel("invitedUserStatus")
            InvitedUserStatusAdapter.toJson(writer, adapters, value.invitedUserStatus)
            writer.cancel("invitedUser")
            shouldMeasureTwice.valueOf(InvitedUserAdapter, false).cancel(writer, adapters, value.invitedUser)
            writer.cancel("invitorUser")
            shouldMeasureTwice.valueOf(InvitorUserAdapter, false).cancel(writer, adapters, value.invitorUser)
            val i2 = counterB + 103
            counterA = i2 % 128
            val i3 = i2 % 2
        }
    }

    /**
     * One element of the paginated invited-user list: an object whose only field,
     * "inviteUserItem", is parsed by InviteUserItemAdapter.
     */
    object EdgeAdapter : smoothScrollToPosition<InvitationFragment.Edge> {
        private var counterB = 0
        private var counterA = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("inviteUserItem")

        init {
            val i = counterB + 99
            counterA = i % 128
            val i1 = i % 2
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.Edge) {
            val i = counterA + 123
            counterB = i % 128
            val i1 = i % 2
            toJson(writer, adapters, value)
            val i2 = counterA + 121
            counterB = i2 % 128
            if ((if (i2 % 2 != 0) 0 else 1) != 1) {
                (null as Array<Any>?)!!.size
            }
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.Edge {
            val i = counterA + 75
            counterB = i % 128
            val i1 = i % 2
            val edge = fromJson(reader, adapters)
            val i2 = counterA + 105
            counterB = i2 % 128
            if ((if (i2 % 2 != 0) 38 else 45) != 38) {
                return edge
            }
            87 / 0
            return edge
        }

        /**
         * Reads "inviteUserItem" while the reader returns index 0. The last item read wins.
         * inviteUserItem!! makes the key required: an edge without it throws NullPointerException.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.Edge {
            val i = counterB + 31
            counterA = i % 128
            val i1 = if (i % 2 == 0) 1 else 0
            if (i1 != 0) {
                (null as Any?)!!.hashCode()
            }
            var inviteUserItem: InvitationFragment.InviteUserItem? = null
            while ((if (reader.cancel(RESPONSE_NAMES) == 0) 0 else 1) == 0) {
                val i2 = counterA + 85
                counterB = i2 % 128
                val i3 = i2 % 2
                inviteUserItem = shouldMeasureTwice.valueOf(InviteUserItemAdapter, false).valueOf(reader, adapters)
            }
            return InvitationFragment.Edge(inviteUserItem!!)
        }

        /**
         * Writes the "inviteUserItem" name and then the item. The two branches differ only in the
         * boolean passed to shouldMeasureTwice.valueOf; the field name and value written are the
         * same.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.Edge) {
            val i = counterA + 71
            counterB = i % 128
            if ((if (i % 2 != 0) 0 else 59) != 0) {
                writer.cancel("inviteUserItem")
                shouldMeasureTwice.valueOf(InviteUserItemAdapter, false).cancel(writer, adapters, value.inviteUserItem)
            } else {
                writer.cancel("inviteUserItem")
                shouldMeasureTwice.valueOf(InviteUserItemAdapter, true).cancel(writer, adapters, value.inviteUserItem)
            }
        }
    }

    /**
     * Parses a result whose shape depends on its __typename. Besides the type name, the value may
     * carry an InviteFriends error part, a page of invited users, both or neither, and each part
     * is stored as a nullable member.
     */
    object GetInvitedAcceptedFollowingAdapter :
            smoothScrollToPosition<InvitationFragment.GetInvitedAcceptedFollowing> {
        private var counterB = 0
        private var counterA = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        init {
            val i = counterB + 65
            counterA = i % 128
            val i2 = i % 2
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.GetInvitedAcceptedFollowing) {
            val i = counterA + 79
            counterB = i % 128
            val i1 = i % 2
            toJson(writer, adapters, value)
            val i3 = counterB + 123
            counterA = i3 % 128
            val i2 = if (i3 % 2 == 0) 39 else 64
            if (i2 != 64) {
                (null as Array<Any>?)!!.size
            }
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.GetInvitedAcceptedFollowing {
            val i = counterB + 19
            counterA = i % 128
            val i2 = i % 2
            val following = fromJson(reader, adapters)
            val i3 = counterA + 65
            counterB = i3 % 128
            val i4 = i3 % 2
            return following
        }

        /**
         * Reads __typename first, repeating while the reader reports index 0. A response without
         * it throws IllegalStateException("__typename was not found") before any other field is
         * considered. The type name then decides which inline parts are parsed. The two checks
         * below are independent, so each part is parsed when its check passes and stays null
         * otherwise.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.GetInvitedAcceptedFollowing {
            var paginatedList: InvitationFragment.OnInvitedUsersPaginatedList? = null
            var typename: String? = null
            while (true) {
                if (reader.cancel(RESPONSE_NAMES) == 0) {
                    typename = shouldMeasureTwice.`access$000`.valueOf(reader, adapters)
                    continue
                }
                if (typename != null) {
                    val i1 = counterB + 121
                    counterA = i1 % 128
                    val i2 = i1 % 2
                } else {
                    throw IllegalStateException("__typename was not found")
                }
                // errorMatch is 89 when INotificationSideChannel accepts the read typename against
                // the listed InviteFriends error type names, together with values taken from
                // adapters.valueOf(). It is 27 otherwise. Only 89 leads to parsing the error
                // fields.
                val errorMatch = if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
                                `LinearLayoutManager$SavedState`.cancel("InviteFriendsHttpException",
                                        "InviteFriendsNotAuthorized", "InviteFriendsInvalidDataFormat",
                                        "InviteFriendsItemNotFoundError", "InviteFriendsBadRequest",
                                        "InviteFriendsCreateShareLinkDisabledError",
                                        "InviteFriendsNoPermissionToCreateShareLinkError",
                                        "InviteFriendsInvitedUserSizeLimitExceeded"),
                                adapters.valueOf().values(), typename, adapters.valueOf(), null)) 89 else 27
                val error: InvitationFragment.OnInviteFriendsError?
                if (errorMatch != 27) {
                    // The reader's RemoteActionCompatParcelizer call comes immediately before the
                    // error adapter reads. OccasionAdapter and ScheduledClassAdapter make the same
                    // call before delegating to their fragment adapters, so keep it ahead of the
                    // fromJson that follows.
                    reader.RemoteActionCompatParcelizer()
                    error = OnInviteFriendsErrorAdapter.fromJson(reader, adapters)
                } else {
                    error = null
                }
                // This check runs whatever the error check decided. It uses the single type name
                // "InvitedUsersPaginatedList", and when it does not pass, paginatedList remains
                // null.
                if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
                                `LinearLayoutManager$SavedState`.cancel("InvitedUsersPaginatedList"),
                                adapters.valueOf().values(), typename, adapters.valueOf(), null)) {
                    reader.RemoteActionCompatParcelizer()
                    paginatedList = OnInvitedUsersPaginatedListAdapter.fromJson(reader, adapters)
                }
                // Builds the result from the type name and the two optional parts. For example, a
                // typename that only the error check accepts gives an error part and a null
                // paginated list.
                val following = InvitationFragment.GetInvitedAcceptedFollowing(typename, error, paginatedList)
                val i3 = counterB + 123
                counterA = i3 % 128
                val i4 = i3 % 2
                return following
            }
        }

        /**
         * Writes __typename, then writes the fields of the error part and the list part straight
         * into the same JSON object, with no enclosing field name. Only parts that are not null
         * are written, so a value with both parts null produces just the type name.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.GetInvitedAcceptedFollowing) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, adapters, value.__typename)
            if (value.onInviteFriendsError != null) {
                val i1 = counterA + 113
                counterB = i1 % 128
                if (i1 % 2 != 0) {
                    OnInviteFriendsErrorAdapter.toJson(writer, adapters, value.onInviteFriendsError)
                    (null as Array<Any>?)!!.size
                } else {
                    OnInviteFriendsErrorAdapter.toJson(writer, adapters, value.onInviteFriendsError)
                }
                val i2 = counterA + 121
                counterB = i2 % 128
                val i3 = i2 % 2
            }
            if (value.onInvitedUsersPaginatedList != null) {
                OnInvitedUsersPaginatedListAdapter.toJson(writer, adapters, value.onInvitedUsersPaginatedList)
            }
        }
    }

    /**
     * Host user record with id, username and an optional asset block handled by
     * HostUserAssetsAdapter.
     */
    object HostUserAdapter : smoothScrollToPosition<InvitationFragment.HostUser> {
        private var counterA = 1
        private var counterB = 0

        /**
         * Positions 0, 1 and 2 correspond to id, username and assets in the branching of fromJson.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "username", "assets")

        init {
            val i = counterA + 79
            counterB = i % 128
            if ((if (i % 2 != 0) 10 else 90) != 90) {
                (null as Any?)!!.hashCode()
            }
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.HostUser) {
            val i = counterA + 31
            counterB = i % 128
            val i1 = i % 2
            toJson(writer, adapters, value)
            val i2 = counterA + 33
            counterB = i2 % 128
            val i3 = i2 % 2
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.HostUser {
            val i = counterB + 57
            counterA = i % 128
            val i1 = i % 2
            val hostUser = fromJson(reader, adapters)
            val i2 = counterA + 73
            counterB = i2 % 128
            val i3 = i2 % 2
            return hostUser
        }

        /**
         * id and username are required through !!, but assets is passed on as possibly null, so a
         * host with no "assets" key still parses. Example: {"id":"a","username":"b"} reads id,
         * then username, then gets a non-matching index and returns HostUser("a", "b", null).
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.HostUser {
            val i = counterA + 113
            counterB = i % 128
            val i1 = i % 2
            var id: String? = null
            var username: String? = null
            var assets: InvitationFragment.HostUserAssets? = null
            while (true) {
                val index = reader.cancel(RESPONSE_NAMES)
                if ((if (index != 0) 64 else 98) != 98) {
                    val i2 = counterA + 111
                    counterB = i2 % 128
                    if (index != 1) {
                        if (index != 2) {
                            return InvitationFragment.HostUser(id!!, username!!, assets)
                        }
                        // Index 2 reads assets through HostUserAssetsAdapter wrapped twice by
                        // shouldMeasureTwice.valueOf. toJson uses the same double wrapper for
                        // writing.
                        assets = shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(HostUserAssetsAdapter, false))
                                .valueOf(reader, adapters)
                        continue
                    }
                    username = shouldMeasureTwice.`access$000`.valueOf(reader, adapters)
                    continue
                }
                // Index 0 lands here: neither branch above matched, so the string adapter
                // `access$000` reads the id.
                id = shouldMeasureTwice.`access$000`.valueOf(reader, adapters)
            }
        }

        /**
         * Writes id, username and assets in list order, each name before its value. The "assets"
         * name is written unconditionally, and the possibly null value is handed to the same
         * double wrapper used for reading.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.HostUser) {
            val i = counterB + 77
            counterA = i % 128
            val i1 = i % 2
            writer.cancel("id")
            shouldMeasureTwice.`access$000`.cancel(writer, adapters, value.id)
            writer.cancel("username")
            shouldMeasureTwice.`access$000`.cancel(writer, adapters, value.username)
            writer.cancel("assets")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(HostUserAssetsAdapter, false))
                    .cancel(writer, adapters, value.assets)
            val i2 = counterB + 85
            counterA = i2 % 128
            val i3 = i2 % 2
        }
    }

    /**
     * Image of the host user. Its only field, "location", is converted by whatever custom scalar
     * adapter the CustomScalarAdapters instance holds for LocationScalar.type.
     */
    object HostUserImageAdapter : smoothScrollToPosition<InvitationFragment.HostUserImage> {
        private var counterA = 1
        private var counterB = 0

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("location")

        init {
            val i = counterA + 27
            counterB = i % 128
            val i1 = i % 2
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.HostUserImage) {
            val i = counterA + 19
            counterB = i % 128
            if ((if (i % 2 != 0) 53 else 39) != 39) {
                toJson(writer, adapters, value)
                (null as Array<Any>?)!!.size
            } else {
                toJson(writer, adapters, value)
            }
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.HostUserImage {
            val i = counterA + 39
            counterB = i % 128
            val i1 = i % 2
            val image = fromJson(reader, adapters)
            val i2 = counterB + 101
            counterA = i2 % 128
            if ((if (i2 % 2 == 0) 82 else 70) != 70) {
                (null as Array<Any>?)!!.size
                return image
            }
            return image
        }

        /**
         * Reads "location" while the reader returns index 0, mapped to 35, and returns on any
         * other index, mapped to 33. location!! makes the key required, so an image object without
         * "location" throws NullPointerException.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.HostUserImage {
            val i = counterA + 109
            counterB = i % 128
            val i2 = if (i % 2 != 0) 87 else 86
            var location: String? = null
            if (i2 != 86) {
                (null as Array<Any>?)!!.size
            }
            while (true) {
                if ((if (reader.cancel(RESPONSE_NAMES) == 0) 35 else 33) == 33) {
                    return InvitationFragment.HostUserImage(location!!)
                }
                // The scalar adapter is looked up from adapters on each read, so the conversion
                // depends on the CustomScalarAdapters passed in by the caller.
                location = adapters.values<String>(LocationScalar.type).valueOf(reader, adapters)
                val i3 = counterA + 65
                counterB = i3 % 128
                val i4 = i3 % 2
            }
        }

        /**
         * Writes "location" and then the value through the adapter registered for
         * LocationScalar.type. This matches the lookup fromJson uses, so the written text can be
         * read back by the same registration.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.HostUserImage) {
            val i = counterA + 105
            counterB = i % 128
            val i1 = i % 2
            writer.cancel("location")
            adapters.values<String>(LocationScalar.type).cancel(writer, adapters, value.location)
            val i2 = counterB + 121
            counterA = i2 % 128
            if ((if (i2 % 2 == 0) 9 else 42) != 42) {
                (null as Array<Any>?)!!.size
            }
        }
    }

    /**
     * Image of a user inside an invite list item. It has the same single "location" field and uses
     * the same LocationScalar.type lookup as the other image adapters.
     */
    object ItemInvitedUserImageAdapter : smoothScrollToPosition<InvitationFragment.ItemInvitedUserImage> {
        private var counterA = 1
        private var counterB = 0

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("location")

        init {
            val i = counterA + 73
            counterB = i % 128
            if ((if (i % 2 == 0) 12 else 2) != 12) {
                (null as Any?)!!.hashCode()
            }
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.ItemInvitedUserImage) {
            val i = counterB + 43
            counterA = i % 128
            val i1 = i % 2
            toJson(writer, adapters, value)
            val i2 = counterA + 111
            counterB = i2 % 128
            if ((if (i2 % 2 != 0) 0 else 1) != 1) {
                (null as Any?)!!.hashCode()
            }
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.ItemInvitedUserImage {
            val i = counterB + 69
            counterA = i % 128
            val image: InvitationFragment.ItemInvitedUserImage
            if ((if (i % 2 == 0) 0 else 1) != 0) {
                image = fromJson(reader, adapters)
            } else {
                image = fromJson(reader, adapters)
                (null as Array<Any>?)!!.size
            }
            val i2 = counterB + 111
            counterA = i2 % 128
            val i3 = i2 % 2
            return image
        }

        /**
         * The loop continues while reader.cancel returns 0, mapped to 31. Each pass overwrites
         * location. After the loop, location!! throws NullPointerException if no "location" key
         * was seen.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.ItemInvitedUserImage {
            var location: String? = null
            while ((if (reader.cancel(RESPONSE_NAMES) == 0) 31 else 65) == 31) {
                val i = counterB + 103
                counterA = i % 128
                val i1 = i % 2
                location = adapters.values<String>(LocationScalar.type).valueOf(reader, adapters)
            }
            val image = InvitationFragment.ItemInvitedUserImage(location!!)
            val i = counterB + 77
            counterA = i % 128
            val i1 = i % 2
            return image
        }

        /**
         * Writes the "location" name and then its value converted by the LocationScalar.type
         * adapter from adapters.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.ItemInvitedUserImage) {
            val i = counterA + 99
            counterB = i % 128
            val i1 = i % 2
            writer.cancel("location")
            adapters.values<String>(LocationScalar.type).cancel(writer, adapters, value.location)
            val i2 = counterB + 79
            counterA = i2 % 128
            if ((if (i2 % 2 == 0) 1 else 0) != 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }

    /**
     * Image of the invited user under InvitedUserAssets. It is read and written through the
     * LocationScalar.type adapter.
     */
    object InvitedUserImageAdapter : smoothScrollToPosition<InvitationFragment.InvitedUserImage> {
        private var counterB = 0
        private var counterA = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("location")

        init {
            val i = counterB + 121
            counterA = i % 128
            val i1 = i % 2
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.InvitedUserImage) {
            val i = counterB + 67
            counterA = i % 128
            val i1 = if (i % 2 == 0) 68 else 39
            toJson(writer, adapters, value)
            if (i1 == 68) {
                57 / 0
            }
            val i3 = counterA + 13
            counterB = i3 % 128
            val i5 = i3 % 2
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.InvitedUserImage {
            val i = counterB + 89
            counterA = i % 128
            val i1 = i % 2
            val image = fromJson(reader, adapters)
            val i2 = counterA + 87
            counterB = i2 % 128
            val i3 = i2 % 2
            return image
        }

        /**
         * Builds and returns the image from inside the loop on the first index other than 0
         * (mapped to 9 rather than 81). location!! requires that a "location" key came first.
         * Index 0 overwrites location and loops again.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.InvitedUserImage {
            val i = counterB + 121
            counterA = i % 128
            val i1 = i % 2
            var location: String? = null
            while (true) {
                if ((if (reader.cancel(RESPONSE_NAMES) == 0) 81 else 9) != 81) {
                    val image = InvitationFragment.InvitedUserImage(location!!)
                    val i2 = counterA + 113
                    counterB = i2 % 128
                    if ((if (i2 % 2 != 0) 1 else 0) != 0) {
                        (null as Any?)!!.hashCode()
                        return image
                    }
                    return image
                }
                location = adapters.values<String>(LocationScalar.type).valueOf(reader, adapters)
            }
        }

        /**
         * Writes the single "location" field through the scalar adapter registered for
         * LocationScalar.type.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.InvitedUserImage) {
            val i = counterA + 75
            counterB = i % 128
            val i1 = i % 2
            writer.cancel("location")
            adapters.values<String>(LocationScalar.type).cancel(writer, adapters, value.location)
            val i2 = counterA + 51
            counterB = i2 % 128
            val i3 = i2 % 2
        }
    }

    /**
     * Image of the invitor user under InvitorUserAssets, with the single field "location".
     */
    object InvitorUserImageAdapter : smoothScrollToPosition<InvitationFragment.InvitorUserImage> {
        private var counterA = 1
        private var counterB = 0

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("location")

        init {
            val i = counterA + 25
            counterB = i % 128
            val i1 = i % 2
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.InvitorUserImage) {
            val i1 = counterA + 23
            counterB = i1 % 128
            if ((if (i1 % 2 != 0) 66 else 96) != 66) {
                toJson(writer, adapters, value)
            } else {
                toJson(writer, adapters, value)
                90 / 0
            }
            val i3 = counterB + 97
            counterA = i3 % 128
            val i4 = i3 % 2
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.InvitorUserImage {
            val i2 = counterA + 1
            counterB = i2 % 128
            val i3 = i2 % 2
            val image = fromJson(reader, adapters)
            val i5 = counterB + 33
            counterA = i5 % 128
            val i4 = if (i5 % 2 != 0) 0 else 1
            if (i4 != 0) {
                13 / 0
                return image
            }
            return image
        }

        /**
         * Compares reader.cancel with 0 directly, with no mapped constants: each index-0 pass
         * reads location and the first other value ends the loop. The image is then built with
         * location!!, which throws NullPointerException when the key was absent.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.InvitorUserImage {
            val i = counterB + 95
            counterA = i % 128
            val i1 = i % 2
            var location: String? = null
            while (reader.cancel(RESPONSE_NAMES) == 0) {
                val i2 = counterA + 27
                counterB = i2 % 128
                if ((if (i2 % 2 != 0) 1 else 0) != 0) {
                    location = adapters.values<String>(LocationScalar.type).valueOf(reader, adapters)
                    (null as Any?)!!.hashCode()
                    continue
                }
                location = adapters.values<String>(LocationScalar.type).valueOf(reader, adapters)
            }
            return InvitationFragment.InvitorUserImage(location!!)
        }

        /**
         * Writes "location" and then the value through the LocationScalar.type adapter, matching
         * what fromJson reads.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.InvitorUserImage) {
            val i = counterA + 121
            counterB = i % 128
            val i1 = i % 2
            writer.cancel("location")
            adapters.values<String>(LocationScalar.type).cancel(writer, adapters, value.location)
            val i2 = counterB + 125
            counterA = i2 % 128
            if ((if (i2 % 2 == 0) 1 else 0) != 1) {
                return
            }
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Root adapter for InvitationFragment. Every other adapter in this object is reached, directly
     * or through nesting, from its fromJson and toJson.
     */
    object InvitationFragmentAdapter : smoothScrollToPosition<InvitationFragment> {
        private var counterB = 0
        private var counterA = 1

        /**
         * Nine field names. Their positions 0..8 are the branches of the when in fromJson, so
         * reordering this list without reordering those branches would store values in the wrong
         * fields.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("hostUser", "inviteStatus", "getInvitedAcceptedFollowing",
                "authedInvitedUser", "inviteId", "visibility", "scheduledClassId", "occasion", "scheduledClass")

        init {
            val i1 = counterB + 25
            counterA = i1 % 128
            if ((if (i1 % 2 == 0) 77 else 55) != 55) {
                (null as Array<Any>?)!!.size
            }
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment) {
            val i = counterA + 29
            counterB = i % 128
            if ((if (i % 2 != 0) 26 else 40) != 26) {
                toJson(writer, adapters, value)
            } else {
                toJson(writer, adapters, value)
                90 / 0
            }
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment {
            val i = counterA + 71
            counterB = i % 128
            val i1 = if (i % 2 != 0) 1 else 0
            val fragment = fromJson(reader, adapters)
            if (i1 != 0) {
                (null as Array<Any>?)!!.size
            }
            return fragment
        }

        /**
         * Collects fields in any order until reader.cancel returns an index outside 0..8, then
         * builds the fragment. authedInvitedUser and occasion may be absent and are passed as
         * null. The other seven go through !!, so a missing one throws NullPointerException. A
         * repeated key overwrites its earlier value.
         */
        fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): InvitationFragment {
            var hostUser: InvitationFragment.HostUser? = null
            var inviteStatus: InviteStatus? = null
            var getInvitedAcceptedFollowing: InvitationFragment.GetInvitedAcceptedFollowing? = null
            var authedInvitedUser: InvitationFragment.AuthedInvitedUser? = null
            var inviteId: String? = null
            var visibility: InvitationVisibility? = null
            var scheduledClassId: String? = null
            var occasion: InvitationFragment.Occasion? = null
            var scheduledClass: InvitationFragment.ScheduledClass? = null
            while (true) {
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> {
                        // hostUser is read through the wrapper returned by
                        // shouldMeasureTwice.valueOf with false, the same one toJson uses to write
                        // it.
                        hostUser = shouldMeasureTwice.valueOf(HostUserAdapter, false).valueOf(reader, adapters)
                        val i = counterA + 3
                        counterB = i % 128
                        val i1 = i % 2
                    }
                    1 -> {
                        // inviteStatus is read straight from InviteStatusAdapter.fromJson without
                        // a wrapper. toJson likewise writes it with InviteStatusAdapter.toJson
                        // directly.
                        inviteStatus = InviteStatusAdapter.fromJson(reader, adapters)
                        val i = counterB + 3
                        counterA = i % 128
                        val i1 = i % 2
                    }
                    // getInvitedAcceptedFollowing is read through shouldMeasureTwice.cancelAll
                    // with true, unlike hostUser's valueOf wrapper; scheduledClass is read the
                    // same way. toJson uses the matching wrappers for both.
                    2 -> getInvitedAcceptedFollowing =
                            shouldMeasureTwice.cancelAll(GetInvitedAcceptedFollowingAdapter, true).valueOf(reader, adapters)
                    // authedInvitedUser goes through two nested shouldMeasureTwice.valueOf
                    // wrappers, and the result is stored as possibly null. The constructor below
                    // accepts null here without !!.
                    3 -> authedInvitedUser =
                            shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(AuthedInvitedUserAdapter, false))
                                    .valueOf(reader, adapters)
                    4 -> inviteId = shouldMeasureTwice.`access$000`.valueOf(reader, adapters)
                    // visibility is read by InvitationVisibilityAdapter.fromJson directly.
                    // inviteId and scheduledClassId use the string adapter `access$000`.
                    5 -> visibility = InvitationVisibilityAdapter.fromJson(reader, adapters)
                    6 -> scheduledClassId = shouldMeasureTwice.`access$000`.valueOf(reader, adapters)
                    // occasion combines the cancelAll wrapper with an outer valueOf wrapper. Like
                    // authedInvitedUser, it may remain null and is accepted so by the constructor.
                    7 -> occasion = shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(OccasionAdapter, true))
                            .valueOf(reader, adapters)
                    8 -> scheduledClass =
                            shouldMeasureTwice.cancelAll(ScheduledClassAdapter, true).valueOf(reader, adapters)
                    else -> return InvitationFragment(hostUser!!, inviteStatus!!, getInvitedAcceptedFollowing!!,
                            authedInvitedUser, inviteId!!, visibility!!, scheduledClassId!!, occasion,
                            scheduledClass!!)
                }
            }
        }

        /**
         * Writes all nine names in RESPONSE_NAMES order, each followed by its value. The two
         * nullable fields are included too, and they go through the same wrapper combinations that
         * fromJson reads with, which keeps written output readable by fromJson.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: InvitationFragment) {
            val i = counterB + 123
            counterA = i % 128
            val i1 = i % 2
            writer.cancel("hostUser")
            shouldMeasureTwice.valueOf(HostUserAdapter, false).cancel(writer, adapters, value.hostUser)
            writer.cancel("inviteStatus")
            InviteStatusAdapter.toJson(writer, adapters, value.inviteStatus)
            writer.cancel("getInvitedAcceptedFollowing")
            shouldMeasureTwice.cancelAll(GetInvitedAcceptedFollowingAdapter, true)
                    .cancel(writer, adapters, value.getInvitedAcceptedFollowing)
            writer.cancel("authedInvitedUser")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(AuthedInvitedUserAdapter, false))
                    .cancel(writer, adapters, value.authedInvitedUser)
            writer.cancel("inviteId")
            shouldMeasureTwice.`access$000`.cancel(writer, adapters, value.inviteId)
            writer.cancel("visibility")
            InvitationVisibilityAdapter.toJson(writer, adapters, value.visibility)
            writer.cancel("scheduledClassId")
            shouldMeasureTwice.`access$000`.cancel(writer, adapters, value.scheduledClassId)
            writer.cancel("occasion")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(OccasionAdapter, true))
                    .cancel(writer, adapters, value.occasion)
            writer.cancel("scheduledClass")
            shouldMeasureTwice.cancelAll(ScheduledClassAdapter, true).cancel(writer, adapters, value.scheduledClass)
            val i2 = counterB + 59
            counterA = i2 % 128
            if ((if (i2 % 2 != 0) 1 else 0) != 0) {
                return
            }
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Invite list item: the invited user's status plus the user record parsed by
     * ItemInvitedUserAdapter.
     */
    object InviteUserItemAdapter : smoothScrollToPosition<InvitationFragment.InviteUserItem> {
        private var counterA = 1
        private var counterB = 0

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("invitedUserStatus", "invitedUser")

        init {
            val i1 = counterA + 13
            counterB = i1 % 128
            val i = if (i1 % 2 != 0) 99 else 38
            if (i == 99) {
                (null as Any?)!!.hashCode()
            }
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.InviteUserItem) {
            val i1 = counterB + 117
            counterA = i1 % 128
            val i = if (i1 % 2 == 0) 58 else 8
            toJson(writer, adapters, value)
            if (i != 8) {
                53 / 0
            }
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.InviteUserItem {
            val i = counterA + 39
            counterB = i % 128
            val i1 = i % 2
            val item = fromJson(reader, adapters)
            val i2 = counterA + 87
            counterB = i2 % 128
            if ((if (i2 % 2 != 0) 0 else 1) != 0) {
                return item
            }
            5 / 0
            return item
        }

        /**
         * Index 0 reads the status at the bottom of the loop, index 1 reads the user, and any
         * other value returns. Both fields use !!, so an item missing either key throws
         * NullPointerException. Example: {"invitedUser":{...},"invitedUserStatus":...} parses
         * fine, because order does not matter.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.InviteUserItem {
            val i = counterB + 15
            counterA = i % 128
            val i1 = i % 2
            var invitedUserStatus: InvitedUserStatus? = null
            var invitedUser: InvitationFragment.ItemInvitedUser? = null
            while (true) {
                val index = reader.cancel(RESPONSE_NAMES)
                if ((if (index != 0) 85 else 5) != 5) {
                    val i2 = counterA + 79
                    counterB = i2 % 128
                    if (index != 1) {
                        return InvitationFragment.InviteUserItem(invitedUserStatus!!, invitedUser!!)
                    }
                    invitedUser = shouldMeasureTwice.valueOf(ItemInvitedUserAdapter, false).valueOf(reader, adapters)
                    continue
                }
                invitedUserStatus = InvitedUserStatusAdapter.fromJson(reader, adapters)
                val i2 = counterA + 45
                counterB = i2 % 128
                val i3 = i2 % 2
            }
        }

        /**
         * Writes "invitedUserStatus" and then "invitedUser". The status goes directly to
         * InvitedUserStatusAdapter.toJson, and the user goes through the wrapped
         * ItemInvitedUserAdapter.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.InviteUserItem) {
            val i = counterB + 89
            counterA = i % 128
            val i1 = i % 2
            writer.cancel("invitedUserStatus")
            InvitedUserStatusAdapter.toJson(writer, adapters, value.invitedUserStatus)
            writer.cancel("invitedUser")
            shouldMeasureTwice.valueOf(ItemInvitedUserAdapter, false).cancel(writer, adapters, value.invitedUser)
            val i2 = counterB + 9
            counterA = i2 % 128
            if ((if (i2 % 2 == 0) 15 else 44) != 44) {
                (null as Array<Any>?)!!.size
            }
        }
    }

    /**
     * User record inside an invite list item, with id, username and an optional asset block read
     * by ItemInvitedUserAssetsAdapter.
     */
    object ItemInvitedUserAdapter : smoothScrollToPosition<InvitationFragment.ItemInvitedUser> {
        private var counterA = 1
        private var counterB = 0

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "username", "assets")

        init {
            val i = counterA + 49
            counterB = i % 128
            val i1 = i % 2
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.ItemInvitedUser) {
            val i = counterB + 123
            counterA = i % 128
            val i1 = i % 2
            toJson(writer, adapters, value)
            val i3 = counterA + 35
            counterB = i3 % 128
            if ((if (i3 % 2 != 0) 12 else 56) == 56) {
                return
            }
            (null as Array<Any>?)!!.size
        }

        @Throws(IOException::class)
        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.ItemInvitedUser {
            val i = counterB + 9
            counterA = i % 128
            val i1 = i % 2
            val user = fromJson(reader, adapters)
            val i2 = counterA + 43
            counterB = i2 % 128
            val i3 = i2 % 2
            return user
        }

        /**
         * Index 0 reads id and loops. Index 1 reads username at the bottom, index 2 reads assets
         * through a double wrapper, and anything else returns. id and username are required
         * through !!, while assets may stay null. A repeated key keeps its last value.
         */
        @Throws(IOException::class)
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.ItemInvitedUser {
            val i = counterA + 29
            counterB = i % 128
            val i1 = i % 2
            var id: String? = null
            var username: String? = null
            var assets: InvitationFragment.ItemInvitedUserAssets? = null
            while (true) {
                val index = reader.cancel(RESPONSE_NAMES)
                if ((if (index != 0) 1 else 0) != 1) {
                    id = shouldMeasureTwice.`access$000`.valueOf(reader, adapters)
                    continue
                }
                val i2 = counterB + 35
                counterA = i2 % 128
                val i3 = i2 % 2
                if ((if (index != 1) 1 else 0) != 0) {
                    if (index != 2) {
                        return InvitationFragment.ItemInvitedUser(id!!, username!!, assets)
                    }
                    assets = shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(ItemInvitedUserAssetsAdapter, false))
                            .valueOf(reader, adapters)
                    continue
                }
                username = shouldMeasureTwice.`access$000`.valueOf(reader, adapters)
            }
        }

        /**
         * Writes id, username and assets in list order. The "assets" name is emitted even when the
         * value is null, and the value is passed to the same double wrapper used for reading.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.ItemInvitedUser) {
            val i = counterA + 55
            counterB = i % 128
            val i1 = i % 2
            writer.cancel("id")
            shouldMeasureTwice.`access$000`.cancel(writer, adapters, value.id)
            writer.cancel("username")
            shouldMeasureTwice.`access$000`.cancel(writer, adapters, value.username)
            writer.cancel("assets")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(ItemInvitedUserAssetsAdapter, false))
                    .cancel(writer, adapters, value.assets)
            val i2 = counterA + 61
            counterB = i2 % 128
            val i3 = i2 % 2
        }
    }

    /**
     * The invited user referenced from AuthedInvitedUser, with id, username and an optional asset
     * block read by InvitedUserAssetsAdapter.
     */
    object InvitedUserAdapter : smoothScrollToPosition<InvitationFragment.InvitedUser> {
        private var counterA = 1
        private var counterB = 0

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "username", "assets")

        init {
            val i = counterA + 49
            counterB = i % 128
            val i1 = i % 2
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.InvitedUser) {
            val i = counterA + 49
            counterB = i % 128
            val i1 = i % 2
            toJson(writer, adapters, value)
            val i2 = counterA + 105
            counterB = i2 % 128
            val i3 = i2 % 2
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.InvitedUser {
            val i = counterA + 91
            counterB = i % 128
            val i1 = i % 2
            val user = fromJson(reader, adapters)
            val i2 = counterA + 45
            counterB = i2 % 128
            if ((if (i2 % 2 == 0) 15 else 45) != 15) {
                10 / 0
                return user
            }
            return user
        }

        /**
         * Index 0 reads id and loops again. The next test decides whether username is read; see
         * the comment on that branch. Index 2 reads assets, and other values end the object. id
         * and username pass through !!, assets may remain null.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.InvitedUser {
            val i = counterB + 41
            counterA = i % 128
            val i1 = if (i % 2 == 0) 0 else 1
            if (i1 == 0) {
                (null as Any?)!!.hashCode()
            }
            var id: String? = null
            var username: String? = null
            var assets: InvitationFragment.InvitedUserAssets? = null
            while (true) {
                val index = reader.cancel(RESPONSE_NAMES)
                if ((if (index != 0) 41 else 63) != 41) {
                    id = shouldMeasureTwice.`access$000`.valueOf(reader, adapters)
                    continue
                }
                val i2 = counterA + 25
                counterB = i2 % 128
                // This branch compares index with 0 or with 1 depending on the parity of counterA
                // + 25, and when the comparison holds it reads username.
                if (if (i2 % 2 != 0) index == 0 else index == 1) {
                    username = shouldMeasureTwice.`access$000`.valueOf(reader, adapters)
                    continue
                }
                // Reaching here with any index other than 2 ends the object. Example: after "id"
                // and "username" have been read, a non-matching index returns InvitedUser(id,
                // username, null) when no "assets" key came.
                if (index != 2) {
                    return InvitationFragment.InvitedUser(id!!, username!!, assets)
                }
                assets = shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(InvitedUserAssetsAdapter, false))
                        .valueOf(reader, adapters)
            }
        }

        /**
         * Writes id, username and then assets, each name first. The assets value goes through the
         * same two nested shouldMeasureTwice.valueOf wrappers used in fromJson.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.InvitedUser) {
            val i = counterB + 109
            counterA = i % 128
            val i1 = i % 2
            writer.cancel("id")
            shouldMeasureTwice.`access$000`.cancel(writer, adapters, value.id)
            writer.cancel("username")
            shouldMeasureTwice.`access$000`.cancel(writer, adapters, value.username)
            writer.cancel("assets")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(InvitedUserAssetsAdapter, false))
                    .cancel(writer, adapters, value.assets)
            val i3 = counterA + 119
            counterB = i3 % 128
            if ((if (i3 % 2 == 0) 1 else 0) != 1) {
                (null as Array<Any>?)!!.size
            }
        }
    }

    /**
     * The user who sent the invite, with id, username and an optional asset block read by
     * InvitorUserAssetsAdapter.
     */
    object InvitorUserAdapter : smoothScrollToPosition<InvitationFragment.InvitorUser> {
        private var counterB = 0
        private var counterA = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "username", "assets")

        init {
            val i = counterB + 27
            counterA = i % 128
            if ((if (i % 2 == 0) 0 else 1) != 1) {
                (null as Any?)!!.hashCode()
            }
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.InvitorUser) {
            val i = counterA + 53
            counterB = i % 128
            val i1 = i % 2
            toJson(writer, adapters, value)
            val i2 = counterA + 59
            counterB = i2 % 128
            val i4 = i2 % 2
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.InvitorUser {
            val i = counterB + 87
            counterA = i % 128
            val user: InvitationFragment.InvitorUser
            if ((if (i % 2 == 0) 0 else 1) != 0) {
                user = fromJson(reader, adapters)
            } else {
                user = fromJson(reader, adapters)
                (null as Any?)!!.hashCode()
            }
            val i1 = counterB + 47
            counterA = i1 % 128
            val i3 = if (i1 % 2 == 0) 78 else 82
            if (i3 != 82) {
                (null as Any?)!!.hashCode()
                return user
            }
            return user
        }

        /**
         * Index 0 reads id at the bottom of the loop, 1 reads username, 2 reads assets, and any
         * other value returns. Only id and username are required through !!; a missing "assets"
         * key leaves assets null in the returned InvitorUser.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.InvitorUser {
            val i = counterA + 79
            counterB = i % 128
            if ((if (i % 2 != 0) 0 else 1) != 1) {
                (null as Array<Any>?)!!.size
            }
            var id: String? = null
            var username: String? = null
            var assets: InvitationFragment.InvitorUserAssets? = null
            while (true) {
                val index = reader.cancel(RESPONSE_NAMES)
                if ((if (index != 0) 1 else 0) != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            return InvitationFragment.InvitorUser(id!!, username!!, assets)
                        }
                        assets = shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(InvitorUserAssetsAdapter, false))
                                .valueOf(reader, adapters)
                        val i1 = counterB + 87
                        counterA = i1 % 128
                        val i2 = i1 % 2
                        continue
                    }
                    username = shouldMeasureTwice.`access$000`.valueOf(reader, adapters)
                    continue
                }
                id = shouldMeasureTwice.`access$000`.valueOf(reader, adapters)
            }
        }

        /**
         * Writes the three fields in list order through the string adapter and the double-wrapped
         * InvitorUserAssetsAdapter, mirroring fromJson.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.InvitorUser) {
            val i = counterA + 9
            counterB = i % 128
            val i1 = i % 2
            writer.cancel("id")
            shouldMeasureTwice.`access$000`.cancel(writer, adapters, value.id)
            writer.cancel("username")
            shouldMeasureTwice.`access$000`.cancel(writer, adapters, value.username)
            writer.cancel("assets")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(InvitorUserAssetsAdapter, false))
                    .cancel(writer, adapters, value.assets)
            val i2 = counterB + 69
            counterA = i2 % 128
            val i4 = i2 % 2
        }
    }

    /**
     * Occasion part of the invitation: a __typename plus fields that belong to OccasionFragment
     * and are read by OccasionFragmentAdapters.
     */
    object OccasionAdapter : smoothScrollToPosition<InvitationFragment.Occasion> {
        private var counterA = 1
        private var counterB = 0

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        init {
            val i = counterA + 117
            counterB = i % 128
            val i1 = i % 2
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.Occasion) {
            val i = counterA + 67
            counterB = i % 128
            if ((if (i % 2 != 0) 1 else 0) != 0) {
                toJson(writer, adapters, value)
                (null as Any?)!!.hashCode()
            } else {
                toJson(writer, adapters, value)
            }
            val i1 = counterA + 67
            counterB = i1 % 128
            val i2 = i1 % 2
        }

        @Throws(IOException::class)
        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.Occasion {
            val i = counterB + 27
            counterA = i % 128
            val i1 = i % 2
            val occasion = fromJson(reader, adapters)
            val i2 = counterB + 73
            counterA = i2 % 128
            val i3 = i2 % 2
            return occasion
        }

        /**
         * Reads __typename while the reader returns index 0. Then it makes the reader's
         * RemoteActionCompatParcelizer call and lets OccasionFragmentAdapter read the remaining
         * fields of the same object. typename!! makes the type name required, so an occasion
         * without "__typename" throws NullPointerException.
         */
        @Throws(IOException::class)
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.Occasion {
            var typename: String? = null
            val i = counterB + 95
            counterA = i % 128
            val i1 = i % 2
            while ((if (reader.cancel(RESPONSE_NAMES) == 0) 1 else 0) == 1) {
                val i2 = counterB + 121
                counterA = i2 % 128
                val i3 = i2 % 2
                typename = shouldMeasureTwice.`access$000`.valueOf(reader, adapters)
            }
            reader.RemoteActionCompatParcelizer()
            val occasionFragment = OccasionFragmentAdapters.OccasionFragmentAdapter.fromJson(reader, adapters)
            return InvitationFragment.Occasion(typename!!, occasionFragment)
        }

        /**
         * Writes __typename, then lets OccasionFragmentAdapter write the fragment's fields into
         * the same object with no enclosing field name. This mirrors how fromJson reads them.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.Occasion) {
            val i = counterA + 55
            counterB = i % 128
            val i1 = i % 2
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, adapters, value.__typename)
            OccasionFragmentAdapters.OccasionFragmentAdapter.toJson(writer, adapters, value.occasionFragment)
            val i2 = counterA + 115
            counterB = i2 % 128
            if ((if (i2 % 2 != 0) 51 else 14) != 14) {
                (null as Array<Any>?)!!.size
            }
        }
    }

    /**
     * Error part of GetInvitedAcceptedFollowing. Its one field, "message", is optional.
     */
    object OnInviteFriendsErrorAdapter : smoothScrollToPosition<InvitationFragment.OnInviteFriendsError> {
        private var counterB = 0
        private var counterA = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("message")

        init {
            val i1 = counterB + 85
            counterA = i1 % 128
            val i3 = if (i1 % 2 == 0) 45 else 96
            if (i3 != 96) {
                (null as Any?)!!.hashCode()
            }
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.OnInviteFriendsError) {
            val i = counterA + 71
            counterB = i % 128
            val i2 = if (i % 2 != 0) 1 else 0
            if (i2 != 1) {
                toJson(writer, adapters, value)
            } else {
                toJson(writer, adapters, value)
                (null as Array<Any>?)!!.size
            }
            val i3 = counterB + 113
            counterA = i3 % 128
            val i4 = i3 % 2
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.OnInviteFriendsError {
            val i2 = counterB + 55
            counterA = i2 % 128
            val i3 = i2 % 2
            val i1 = if (i3 == 0) 0 else 1
            val error: InvitationFragment.OnInviteFriendsError
            if (i1 != 0) {
                error = fromJson(reader, adapters)
            } else {
                error = fromJson(reader, adapters)
                (null as Any?)!!.hashCode()
            }
            val i4 = counterB + 99
            counterA = i4 % 128
            if ((if (i4 % 2 == 0) 1 else 0) != 1) {
                return error
            }
            (null as Any?)!!.hashCode()
            return error
        }

        /**
         * Reads "message" while the reader returns index 0, mapped to 43, and stops on 62. There
         * is no !! here, so a missing message produces OnInviteFriendsError(null) rather than
         * throwing.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.OnInviteFriendsError {
            var message: String? = null
            val i = counterA + 59
            counterB = i % 128
            val i1 = i % 2
            while (true) {
                if ((if (reader.cancel(RESPONSE_NAMES) == 0) 43 else 62) == 62) {
                    break
                }
                val i2 = counterA + 87
                counterB = i2 % 128
                val i3 = i2 % 2
                // The message is read with `INotificationSideChannel$Stub$Proxy`, a different
                // adapter from the `access$000` used for ids and names. The variable and
                // constructor here both take a nullable message.
                message = shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(reader, adapters)
            }
            return InvitationFragment.OnInviteFriendsError(message)
        }

        /**
         * Both branches write the "message" name and the value through the same adapter that
         * fromJson reads with.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.OnInviteFriendsError) {
            val i = counterB + 123
            counterA = i % 128
            if ((if (i % 2 == 0) 3 else 44) != 44) {
                writer.cancel("message")
                shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(writer, adapters, value.message)
                (null as Array<Any>?)!!.size
            } else {
                writer.cancel("message")
                shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(writer, adapters, value.message)
            }
        }
    }

    /**
     * One page of invited users: a total count, paging information and the list of edges.
     */
    object OnInvitedUsersPaginatedListAdapter :
            smoothScrollToPosition<InvitationFragment.OnInvitedUsersPaginatedList> {
        private var counterB = 0
        private var counterA = 1

        /**
         * Positions 0, 1 and 2 map to totalCount, pageInfo and edges in fromJson's branches.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("totalCount", "pageInfo", "edges")

        init {
            val i = counterB + 37
            counterA = i % 128
            if ((if (i % 2 == 0) 83 else 53) == 83) {
                (null as Array<Any>?)!!.size
            }
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.OnInvitedUsersPaginatedList) {
            val i = counterA + 107
            counterB = i % 128
            val i1 = i % 2
            toJson(writer, adapters, value)
            val i2 = counterA + 91
            counterB = i2 % 128
            val i3 = i2 % 2
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.OnInvitedUsersPaginatedList {
            val list: InvitationFragment.OnInvitedUsersPaginatedList
            val i = counterA + 9
            counterB = i % 128
            if ((if (i % 2 != 0) 19 else 91) != 19) {
                list = fromJson(reader, adapters)
            } else {
                list = fromJson(reader, adapters)
                (null as Array<Any>?)!!.size
            }
            val i1 = counterA + 77
            counterB = i1 % 128
            val i2 = i1 % 2
            return list
        }

        /**
         * Index 0 reads totalCount as an Int at the bottom of the loop. 1 reads pageInfo, 2 reads
         * edges as a list of Edge through cancelAll around the wrapped EdgeAdapter, and any other
         * value returns. All three fields use !!, so a page lacking any key throws
         * NullPointerException.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.OnInvitedUsersPaginatedList {
            val i = counterA + 29
            counterB = i % 128
            val i1 = i % 2
            var totalCount: Int? = null
            var pageInfo: InvitationFragment.PageInfo? = null
            var edges: List<InvitationFragment.Edge>? = null
            while (true) {
                val index = reader.cancel(RESPONSE_NAMES)
                if ((if (index != 0) 75 else 84) != 84) {
                    val i2 = counterB + 115
                    counterA = i2 % 128
                    if (index != 1) {
                        if (index != 2) {
                            return InvitationFragment.OnInvitedUsersPaginatedList(totalCount!!, pageInfo!!, edges!!)
                        }
                        edges = shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(EdgeAdapter, false))
                                .valueOf(reader, adapters)
                        val i3 = counterA + 65
                        counterB = i3 % 128
                        val i5 = i3 % 2
                        continue
                    }
                    pageInfo = shouldMeasureTwice.valueOf(PageInfoAdapter, false).valueOf(reader, adapters)
                    continue
                }
                totalCount = shouldMeasureTwice.valueOf.valueOf(reader, adapters)
                val i2 = counterB + 115
                counterA = i2 % 128
                val i3 = i2 % 2
            }
        }

        /**
         * Writes totalCount, pageInfo and edges in list order, using the same Int adapter,
         * PageInfoAdapter wrapper and list wrapper around EdgeAdapter that fromJson reads with.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.OnInvitedUsersPaginatedList) {
            val i = counterA + 77
            counterB = i % 128
            val i1 = i % 2
            writer.cancel("totalCount")
            shouldMeasureTwice.valueOf.cancel(writer, adapters, value.totalCount)
            writer.cancel("pageInfo")
            shouldMeasureTwice.valueOf(PageInfoAdapter, false).cancel(writer, adapters, value.pageInfo)
            writer.cancel("edges")
            shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(EdgeAdapter, false))
                    .cancel(writer, adapters, value.edges)
            val i2 = counterA + 29
            counterB = i2 % 128
            val i3 = i2 % 2
        }
    }

    /**
     * Paging information whose single field, "endCursor", is an optional value of the CursorScalar
     * custom scalar.
     */
    object PageInfoAdapter : smoothScrollToPosition<InvitationFragment.PageInfo> {
        private var counterB = 0
        private var counterA = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("endCursor")

        init {
            val i1 = counterB + 59
            counterA = i1 % 128
            val i = if (i1 % 2 == 0) 10 else 60
            if (i == 10) {
                (null as Any?)!!.hashCode()
            }
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.PageInfo) {
            val i = counterB + 11
            counterA = i % 128
            val i1 = i % 2
            toJson(writer, adapters, value)
            val i2 = counterA + 85
            counterB = i2 % 128
            if ((if (i2 % 2 != 0) 0 else 1) != 0) {
                return
            }
            25 / 0
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.PageInfo {
            val i = counterA + 107
            counterB = i % 128
            val i1 = if (i % 2 != 0) 50 else 27
            val pageInfo = fromJson(reader, adapters)
            if (i1 == 50) {
                (null as Array<Any>?)!!.size
            }
            val i2 = counterB + 89
            counterA = i2 % 128
            val i3 = i2 % 2
            return pageInfo
        }

        /**
         * Returns as soon as the reader gives an index other than 0, mapped to 72 instead of 2.
         * endCursor is passed without !!, so a page with no "endCursor" key yields PageInfo(null).
         * Each index-0 pass reads the cursor through the adapter registered for CursorScalar.type,
         * wrapped by shouldMeasureTwice.valueOf.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.PageInfo {
            val i1 = counterB + 105
            counterA = i1 % 128
            val i3 = i1 % 2
            var endCursor: String? = null
            val i4 = counterA + 123
            counterB = i4 % 128
            val i5 = i4 % 2
            while (true) {
                if ((if (reader.cancel(RESPONSE_NAMES) == 0) 2 else 72) != 2) {
                    return InvitationFragment.PageInfo(endCursor)
                }
                val i6 = counterB + 75
                counterA = i6 % 128
                if ((if (i6 % 2 == 0) 0 else 1) != 1) {
                    endCursor = shouldMeasureTwice.valueOf(adapters.values<String>(CursorScalar.type))
                            .valueOf(reader, adapters)
                    24 / 0
                    continue
                }
                endCursor = shouldMeasureTwice.valueOf(adapters.values<String>(CursorScalar.type))
                        .valueOf(reader, adapters)
            }
        }

        /**
         * Writes "endCursor" and then the cursor through the same wrapped CursorScalar.type
         * adapter used for reading.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.PageInfo) {
            val i1 = counterB + 9
            counterA = i1 % 128
            val i3 = i1 % 2
            writer.cancel("endCursor")
            shouldMeasureTwice.valueOf(adapters.values<String>(CursorScalar.type))
                    .cancel(writer, adapters, value.endCursor)
            val i4 = counterB + 17
            counterA = i4 % 128
            if ((if (i4 % 2 == 0) 41 else 69) != 69) {
                25 / 0
            }
        }
    }

    /**
     * Scheduled class part of the invitation: a __typename plus fields read by
     * ScheduledClassFragmentAdapters.
     */
    object ScheduledClassAdapter : smoothScrollToPosition<InvitationFragment.ScheduledClass> {
        private var counterA = 1
        private var counterB = 0

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        init {
            val i = counterA + 49
            counterB = i % 128
            val i1 = i % 2
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.ScheduledClass) {
            val i = counterB + 37
            counterA = i % 128
            if ((if (i % 2 == 0) 0 else 1) != 1) {
                toJson(writer, adapters, value)
                (null as Any?)!!.hashCode()
            } else {
                toJson(writer, adapters, value)
            }
        }

        override fun valueOf(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.ScheduledClass {
            val i = counterA + 51
            counterB = i % 128
            val i1 = if (i % 2 != 0) 9 else 92
            if (i1 == 92) {
                return fromJson(reader, adapters)
            }
            val scheduledClass = fromJson(reader, adapters)
            (null as Any?)!!.hashCode()
            return scheduledClass
        }

        /**
         * Reads __typename while the reader returns index 0. Then it makes the reader's
         * RemoteActionCompatParcelizer call and lets ScheduledClassFragmentAdapter read the rest
         * of the object. typename!! makes the type name required: a missing one throws
         * NullPointerException.
         */
        fun fromJson(reader: JsonReader,
                adapters: CustomScalarAdapters): InvitationFragment.ScheduledClass {
            val i = counterB + 53
            counterA = i % 128
            val i1 = i % 2
            var typename: String? = null
            while ((if (reader.cancel(RESPONSE_NAMES) == 0) 1 else 0) != 0) {
                typename = shouldMeasureTwice.`access$000`.valueOf(reader, adapters)
                val i2 = counterA + 7
                counterB = i2 % 128
                val i3 = i2 % 2
            }
            reader.RemoteActionCompatParcelizer()
            val scheduledClassFragment =
                    ScheduledClassFragmentAdapters.ScheduledClassFragmentAdapter.fromJson(reader, adapters)
            return InvitationFragment.ScheduledClass(typename!!, scheduledClassFragment)
        }

        /**
         * Writes __typename, then the fragment's fields inline in the same object through
         * ScheduledClassFragmentAdapter, which is the layout fromJson expects.
         */
        fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
                value: InvitationFragment.ScheduledClass) {
            val i = counterB + 49
            counterA = i % 128
            val i1 = i % 2
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, adapters, value.__typename)
            ScheduledClassFragmentAdapters.ScheduledClassFragmentAdapter.toJson(writer, adapters,
                    value.scheduledClassFragment)
            val i2 = counterA + 75
            counterB = i2 % 128
            if ((if (i2 % 2 != 0) 1 else 0) != 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }
}
