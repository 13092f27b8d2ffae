/*
 * Converts the JSON of an invite-details GraphQL response to and from InviteDetailsQuery model
 * objects, with one adapter object per response type. Each adapter's read loops over selectName
 * against its responseNames list, hands nested objects to the child type's adapter, and checks
 * required fields with !! once the loop ends; write emits the same field names in a fixed order.
 * Data leads to InviteDetails, which branches on __typename into the invite-details fragment or an
 * error fragment. That fragment holds GetInvitedUsers, which branches again into a paginated list
 * of edges or an error, and each edge carries a user item whose user may have assets.
 * AssetsAdapter is the only adapter whose field name is built at run time by decodeString, so its
 * initializer must finish before read can match that field.
 */
package app

import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Groups the per-type adapters and holds no state of its own; every adapter inside is a singleton
 * object.
 */
object InviteDetailsQueryResponseAdapter {

    /**
     * Handles the assets object of an invited user, which has a single field holding an
     * AssetLocation; that field's name is not a literal but is produced by decodeString, once in
     * init and again on every write.
     */
    object AssetsAdapter : JsonFieldAdapter<InviteDetailsQuery.Assets> {
        /**
         * Each of keyLong, keyInt and keyChar is XORed with this mask in the last step of every
         * decoded character, so changing the mask or any key changes every output char.
         */
        private const val KEY_MASK = -0x6ad3ad5f511962deL
        /**
         * The three key fields start zeroed and get their values only from initKeys; decodeString
         * reads them, so decoding before initKeys has run would give different characters.
         */
        private var keyChar: Char = '\u0000'
        private var keyLong: Long = 0L
        private var keyInt: Int = 0

        /**
         * Holds exactly one name, assigned in init, so read's selectName call can only ever return
         * 0 for that one field.
         */
        @JvmField
        val responseNames: List<String>

        init {
            // initKeys has to run before decodeString, because the final XOR of every character
            // reads keyChar, keyLong and keyInt.
            initKeys()
            val minVolume = AudioTrack.getMinVolume()
            // The seed is 38374 minus the sign of the minimum volume: 38373 if positive, 38374 if
            // zero, 38375 if negative. It is XORed into the first key char, so it has to equal the
            // seed write computes, or the name written would differ from the one read.
            val seed = (38374 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
            // One-slot array that decodeString fills with the resulting String, because
            // decodeString itself returns nothing.
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                seed,
                charArrayOf('\u2615', '\ua11f', '\ue691', '\u7f95'),
                charArrayOf('\u5fa1', '\u6b64', '\ub7dc', '\u9665', '\uf859'),
                -1851711705 + ExpandableListView.getPackedPositionChild(0L),
                charArrayOf('\uf31d', '\u27fe', '\ud94e', '\u691c'),
                decoded
            )
            // intern makes this name the same String instance as other equal interned strings,
            // including the one write produces from the same inputs.
            responseNames = listOf((decoded[0] as String).intern())
        }

        // Restores an encoded string with helper methods loaded through reflection and stores it in out[0].
        private fun decodeString(
            seed: Char,
            key: CharArray,
            data: CharArray,
            offset: Int,
            table: CharArray,
            out: Array<Any?>
        ) {
            // The CipherState carries the loop index and the current char between this method and
            // the reflective helpers, which receive it as their first argument.
            val state = CipherState()
            val length = key.size
            val keyCopy = CharArray(length)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Working on copies leaves the caller's literal arrays unchanged, so the same literals
            // can be passed on every call and give the same result each time.
            System.arraycopy(key, 0, keyCopy, 0, length)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only keyCopy[0] and tableCopy[2] depend on the seed and offset arguments; every
            // other entry comes straight from the literals.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // One pass per data char, so the result always has the length of data: five data chars
            // give a five-char string, whatever the key and table lengths are.
            while (state.index < dataLength) {
                var first = 0
                var second = 0
                try {
                    // Each helper Method is looked up once by reflection and cached under a fixed
                    // int key in StringDecoderLoader.methodCache; later characters and later calls
                    // reuse the cached Method.
                    var method: Any? = StringDecoderLoader.methodCache[669766855]
                    if (method == null) {
                        val pidBits = android.os.Process.myPid() shr 22
                        val nameLength = 16 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        // loadDecoderClass takes three computed arguments and returns a Class, on
                        // which a method taking one Object is looked up; invoking it with a null
                        // receiver works only if that method is static.
                        method = (StringDecoderLoader.loadDecoderClass(
                            pidBits,
                            nameLength,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()
                        ) as Class<*>).getMethod("n", Any::class.java)
                        StringDecoderLoader.methodCache[669766855] = method
                    }
                    // first and second are indexes the helpers compute from state: first picks a
                    // table slot, and second picks both a key slot and a table slot, so both have
                    // to stay within the four-entry arrays.
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod: Any? = StringDecoderLoader.methodCache[247065029]
                    if (secondMethod == null) {
                        secondMethod = (StringDecoderLoader.loadDecoderClass(
                            Color.green(0),
                            16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            ((android.os.Process.myPid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod("l", Any::class.java)
                        StringDecoderLoader.methodCache[247065029] = secondMethod
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets the helper's own exception reach the caller,
                    // falling back to the throwable itself when there is no cause.
                    throw e.cause ?: e
                }
                // keyCopy is indexed modulo 4 because it has four entries: index 5, for example,
                // reads keyCopy[1].
                val product = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    // This helper's return value is ignored, so it acts only through the state it
                    // is given, which later supplies state.current.
                    var method: Any? = StringDecoderLoader.methodCache[1739122216]
                    if (method == null) {
                        method = (StringDecoderLoader.loadDecoderClass(
                            KeyEvent.getMaxKeyCode() shr 16,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                            (58394 - KeyEvent.keyCodeFromString("")).toChar()
                        ) as Class<*>).getMethod(
                            "o",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        StringDecoderLoader.methodCache[1739122216] = method
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                var decodedChar = '\u0000'
                try {
                    // Unlike the other helpers, this one takes no state: two ints go in and a
                    // boxed Char comes out, which replaces the table slot chosen by second.
                    var method: Any? = StringDecoderLoader.methodCache[-194286794]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (StringDecoderLoader.loadDecoderClass(
                            1 - elapsedRealtime.compareTo(0L),
                            15 - TextUtils.indexOf("", '0', 0),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("m", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        StringDecoderLoader.methodCache[-194286794] = method
                    }
                    decodedChar = (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // tableCopy and keyCopy are updated in place, so each character's output depends
                // on every earlier character, and the loop order has to stay as it is.
                tableCopy[second] = decodedChar
                keyCopy[second] = state.current
                val position = state.index
                val dataChar = data[state.index]
                // The output char is the updated key char XORed with the data char and with the
                // three key fields, each already XORed with KEY_MASK. The int and char keys are
                // narrowed to Int and Char after masking, and the whole Long is truncated to a
                // Char at the end.
                result[position] = ((keyCopy[second].code xor dataChar.code).toLong()
                        xor (keyLong xor KEY_MASK)
                        xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // Writing into out[0] is the method's only output; the caller casts it back to String.
            out[0] = String(result)
        }

        /**
         * parse and serialize just forward to read and write, so wrapped calls through objectOf
         * and direct calls behave the same.
         */
        override fun parse(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.Assets {
            return read(reader, scalars)
        }

        override fun serialize(writer: JsonOutput, scalars: ScalarAdapterRegistry, value: InviteDetailsQuery.Assets) {
            write(writer, scalars, value)
        }

        fun read(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.Assets {
            var assetLocation: InviteDetailsQuery.AssetLocation? = null
            // The loop keeps reading while selectName matches the single name at index 0. A
            // repeated field overwrites the earlier value; a field that never appears leaves
            // assetLocation null, and the !! below throws NullPointerException.
            while (reader.selectName(responseNames) == 0) {
                assetLocation = AdapterWrappers.objectOf(AssetLocationAdapter).parse(reader, scalars)
            }
            return InviteDetailsQuery.Assets(assetLocation!!)
        }

        fun write(writer: JsonOutput, scalars: ScalarAdapterRegistry, value: InviteDetailsQuery.Assets) {
            // The seed and offset here come from different calls than in init, but the other three
            // arguments are the same literals, so the written name matches responseNames only when
            // both computed values equal those from init.
            val seed = (ImageFormat.getBitsPerPixel(0) + 38375).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                seed,
                charArrayOf('\u2615', '\ua11f', '\ue691', '\u7f95'),
                charArrayOf('\u5fa1', '\u6b64', '\ub7dc', '\u9665', '\uf859'),
                android.os.Process.getGidForName("") - 1851711705,
                charArrayOf('\uf31d', '\u27fe', '\ud94e', '\u691c'),
                decoded
            )
            writer.name((decoded[0] as String).intern())
            // The asset location is written as a nested object right after the name.
            AdapterWrappers.objectOf(AssetLocationAdapter).serialize(writer, scalars, value.assetLocation())
        }

        /**
         * Sets the three key fields decodeString reads; init calls it first, and calling it again
         * only writes the same values.
         */
        internal fun initKeys() {
            keyChar = '\u9d22'
            keyLong = -274565720651043265L
            keyInt = -1360618206
        }
    }

    /**
     * Reads the top-level data object, whose single field inviteDetails is required.
     */
    object DataAdapter : JsonFieldAdapter<InviteDetailsQuery.Data> {
        @JvmField
        val responseNames: List<String> = listOf("inviteDetails")

        override fun parse(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.Data {
            return read(reader, scalars)
        }

        override fun serialize(writer: JsonOutput, scalars: ScalarAdapterRegistry, value: InviteDetailsQuery.Data) {
            write(writer, scalars, value)
        }

        fun read(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.Data {
            var inviteDetails: InviteDetailsQuery.InviteDetails? = null
            while (reader.selectName(responseNames) == 0) {
                // A repeated inviteDetails field overwrites the earlier one; if none is found the
                // variable stays null and the !! below throws.
                inviteDetails = AdapterWrappers.objectOf(InviteDetailsAdapter, true).parse(reader, scalars)
            }
            return InviteDetailsQuery.Data(inviteDetails!!)
        }

        fun write(writer: JsonOutput, scalars: ScalarAdapterRegistry, value: InviteDetailsQuery.Data) {
            writer.name("inviteDetails")
            AdapterWrappers.objectOf(InviteDetailsAdapter, true).serialize(writer, scalars, value.inviteDetails())
        }
    }

    /**
     * Each edge of the paginated list wraps one required inviteUserItem.
     */
    object EdgeAdapter : JsonFieldAdapter<InviteDetailsQuery.Edge> {
        @JvmField
        val responseNames: List<String> = listOf("inviteUserItem")

        override fun parse(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.Edge {
            return read(reader, scalars)
        }

        override fun serialize(writer: JsonOutput, scalars: ScalarAdapterRegistry, value: InviteDetailsQuery.Edge) {
            write(writer, scalars, value)
        }

        fun read(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.Edge {
            var inviteUserItem: InviteDetailsQuery.InviteUserItem? = null
            while (reader.selectName(responseNames) == 0) {
                inviteUserItem = AdapterWrappers.objectOf(InviteUserItemAdapter).parse(reader, scalars)
            }
            return InviteDetailsQuery.Edge(inviteUserItem!!)
        }

        fun write(writer: JsonOutput, scalars: ScalarAdapterRegistry, value: InviteDetailsQuery.Edge) {
            writer.name("inviteUserItem")
            AdapterWrappers.objectOf(InviteUserItemAdapter).serialize(writer, scalars, value.inviteUserItem())
        }
    }

    /**
     * Reads getInvitedUsers, whose concrete type is named by __typename; its other fields are read
     * by whichever fragment adapter matches that name.
     */
    object GetInvitedUsersAdapter : JsonFieldAdapter<InviteDetailsQuery.GetInvitedUsers> {
        @JvmField
        val responseNames: List<String> = listOf("__typename")

        override fun parse(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.GetInvitedUsers {
            return read(reader, scalars)
        }

        override fun serialize(
            writer: JsonOutput,
            scalars: ScalarAdapterRegistry,
            value: InviteDetailsQuery.GetInvitedUsers
        ) {
            write(writer, scalars, value)
        }

        fun read(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.GetInvitedUsers {
            var paginatedList: InviteDetailsQuery.OnInvitedUsersPaginatedList? = null
            var typename: String? = null
            // Only __typename is listed, so this loop reads just that field; the fragment adapters
            // then rewind and read their own fields from the same object.
            while (reader.selectName(responseNames) == 0) {
                typename = AdapterWrappers.stringAdapter.parse(reader, scalars)
            }
            if (typename == null) {
                // __typename is required because both type checks below depend on it.
                throw IllegalStateException("__typename was not found")
            }
            // The fragment that matches the typename is read again from the start of the object.
            val error: InviteDetailsQuery.OnInvitedUsersError?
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
                // TypeConditions.evaluate receives the operation variables and context along with
                // the typename, so it, not a plain list lookup here, decides whether the error
                // fragment applies.
                reader.rewind()
                error = OnInvitedUsersErrorAdapter.read(reader, scalars)
            } else {
                error = null
            }
            // The eight error type names and InvitedUsersPaginatedList do not overlap, so at most
            // one fragment is read; a typename in neither list leaves both fragments null without
            // failing.
            if (TypeConditions.evaluate(
                    TypeConditions.possibleTypes("InvitedUsersPaginatedList"),
                    scalars.context().variables(),
                    typename,
                    scalars.context(),
                    null
                )
            ) {
                reader.rewind()
                paginatedList = OnInvitedUsersPaginatedListAdapter.read(reader, scalars)
            }
            // The typename is kept in the result so write can emit it again.
            return InviteDetailsQuery.GetInvitedUsers(typename, error, paginatedList)
        }

        /**
         * Fragment fields are written into the same object right after __typename, with no name of
         * their own, mirroring how read rewinds into that same object.
         */
        fun write(writer: JsonOutput, scalars: ScalarAdapterRegistry, value: InviteDetailsQuery.GetInvitedUsers) {
            writer.name("__typename")
            AdapterWrappers.stringAdapter.serialize(writer, scalars, value.typename())
            // Only non-null fragments are written; a value with neither fragment writes nothing
            // but __typename.
            if (value.onInviteFriendsError() != null) {
                OnInvitedUsersErrorAdapter.write(writer, scalars, value.onInviteFriendsError()!!)
            }
            if (value.onInvitedUsersPaginatedList() != null) {
                OnInvitedUsersPaginatedListAdapter.write(writer, scalars, value.onInvitedUsersPaginatedList()!!)
            }
        }
    }

    /**
     * location goes through the scalar adapter registered for LocationScalar's type, not a fixed
     * string adapter, so its JSON form depends on that registry entry.
     */
    object AssetLocationAdapter : JsonFieldAdapter<InviteDetailsQuery.AssetLocation> {
        @JvmField
        val responseNames: List<String> = listOf("location")

        override fun parse(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.AssetLocation {
            return read(reader, scalars)
        }

        override fun serialize(
            writer: JsonOutput,
            scalars: ScalarAdapterRegistry,
            value: InviteDetailsQuery.AssetLocation
        ) {
            write(writer, scalars, value)
        }

        fun read(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.AssetLocation {
            var location: String? = null
            while (reader.selectName(responseNames) == 0) {
                location = scalars.adapterFor<String>(LocationScalar.Companion.type()).parse(reader, scalars)
            }
            // A missing location leaves null, and !! throws NullPointerException.
            return InviteDetailsQuery.AssetLocation(location!!)
        }

        fun write(writer: JsonOutput, scalars: ScalarAdapterRegistry, value: InviteDetailsQuery.AssetLocation) {
            writer.name("location")
            scalars.adapterFor<String>(LocationScalar.Companion.type()).serialize(writer, scalars, value.location())
        }
    }

    /**
     * Same typename-driven pattern as GetInvitedUsersAdapter: InviteDetails selects the
     * invite-details fragment and the eight error names select the error fragment.
     */
    object InviteDetailsAdapter : JsonFieldAdapter<InviteDetailsQuery.InviteDetails> {
        @JvmField
        val responseNames: List<String> = listOf("__typename")

        override fun parse(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.InviteDetails {
            return read(reader, scalars)
        }

        override fun serialize(
            writer: JsonOutput,
            scalars: ScalarAdapterRegistry,
            value: InviteDetailsQuery.InviteDetails
        ) {
            write(writer, scalars, value)
        }

        fun read(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.InviteDetails {
            var error: InviteDetailsQuery.OnInviteDetailsError? = null
            var typename: String? = null
            while (reader.selectName(responseNames) == 0) {
                typename = AdapterWrappers.stringAdapter.parse(reader, scalars)
            }
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // The fragment that matches the typename is read again from the start of the object.
            val onInviteDetails: InviteDetailsQuery.OnInviteDetails?
            if (TypeConditions.evaluate(
                    TypeConditions.possibleTypes("InviteDetails"),
                    scalars.context().variables(),
                    typename,
                    scalars.context(),
                    null
                )
            ) {
                reader.rewind()
                onInviteDetails = OnInviteDetailsAdapter.read(reader, scalars)
            } else {
                onInviteDetails = null
            }
            // When this check fails, error keeps its initial null, while the first branch assigns
            // null explicitly; the two reach the same result.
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
                reader.rewind()
                error = OnInviteDetailsErrorAdapter.read(reader, scalars)
            }
            // The constructor takes the details fragment before the error, whereas GetInvitedUsers
            // takes the error first; each call has to match its own constructor's order.
            return InviteDetailsQuery.InviteDetails(typename, onInviteDetails, error)
        }

        fun write(writer: JsonOutput, scalars: ScalarAdapterRegistry, value: InviteDetailsQuery.InviteDetails) {
            writer.name("__typename")
            AdapterWrappers.stringAdapter.serialize(writer, scalars, value.typename())
            if (value.onInviteDetails() != null) {
                OnInviteDetailsAdapter.write(writer, scalars, value.onInviteDetails()!!)
            }
            if (value.onInviteFriendsError() != null) {
                OnInviteDetailsErrorAdapter.write(writer, scalars, value.onInviteFriendsError()!!)
            }
        }
    }

    /**
     * Both fields of a user item are required.
     */
    object InviteUserItemAdapter : JsonFieldAdapter<InviteDetailsQuery.InviteUserItem> {
        @JvmField
        val responseNames: List<String> = listOf("invitedUserStatus", "invitedUser")

        override fun parse(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.InviteUserItem {
            return read(reader, scalars)
        }

        override fun serialize(
            writer: JsonOutput,
            scalars: ScalarAdapterRegistry,
            value: InviteDetailsQuery.InviteUserItem
        ) {
            write(writer, scalars, value)
        }

        fun read(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.InviteUserItem {
            var invitedUserStatus: InvitedUserStatus? = null
            var invitedUser: InviteDetailsQuery.InvitedUser? = null
            // The index from selectName picks the field, 0 for invitedUserStatus and 1 for
            // invitedUser, so the fields may come in any order; any other result ends the object
            // and builds the item, throwing if either field was absent.
            while (true) {
                when (reader.selectName(responseNames)) {
                    // The status is read by InvitedUserStatusAdapter's read directly, not through
                    // objectOf as the user object is.
                    0 -> invitedUserStatus = InvitedUserStatusAdapter.read(reader, scalars)
                    1 -> invitedUser = AdapterWrappers.objectOf(InvitedUserAdapter).parse(reader, scalars)
                    else -> return InviteDetailsQuery.InviteUserItem(
                        invitedUserStatus!!,
                        invitedUser!!
                    )
                }
            }
        }

        fun write(writer: JsonOutput, scalars: ScalarAdapterRegistry, value: InviteDetailsQuery.InviteUserItem) {
            writer.name("invitedUserStatus")
            InvitedUserStatusAdapter.write(writer, scalars, value.invitedUserStatus())
            writer.name("invitedUser")
            AdapterWrappers.objectOf(InvitedUserAdapter).serialize(writer, scalars, value.invitedUser())
        }
    }

    /**
     * id and username are required; assets is optional.
     */
    object InvitedUserAdapter : JsonFieldAdapter<InviteDetailsQuery.InvitedUser> {
        @JvmField
        val responseNames: List<String> = listOf("id", "username", "assets")

        override fun parse(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.InvitedUser {
            return read(reader, scalars)
        }

        override fun serialize(
            writer: JsonOutput,
            scalars: ScalarAdapterRegistry,
            value: InviteDetailsQuery.InvitedUser
        ) {
            write(writer, scalars, value)
        }

        fun read(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.InvitedUser {
            var id: String? = null
            var username: String? = null
            var assets: InviteDetailsQuery.Assets? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = AdapterWrappers.stringAdapter.parse(reader, scalars)
                    1 -> username = AdapterWrappers.stringAdapter.parse(reader, scalars)
                    // assets goes through nullableOf, so a JSON null gives a null value, and
                    // unlike id and username an absent field also leaves null without an error.
                    2 -> assets = AdapterWrappers.nullableOf(AdapterWrappers.objectOf(AssetsAdapter))
                        .parse(reader, scalars)
                    else -> return InviteDetailsQuery.InvitedUser(id!!, username!!, assets)
                }
            }
        }

        fun write(writer: JsonOutput, scalars: ScalarAdapterRegistry, value: InviteDetailsQuery.InvitedUser) {
            writer.name("id")
            AdapterWrappers.stringAdapter.serialize(writer, scalars, value.id())
            writer.name("username")
            AdapterWrappers.stringAdapter.serialize(writer, scalars, value.username())
            // The assets name is always written, and the value passes through the nullable wrapper
            // even when it is null.
            writer.name("assets")
            AdapterWrappers.nullableOf(AdapterWrappers.objectOf(AssetsAdapter))
                .serialize(writer, scalars, value.assets())
        }
    }

    /**
     * Fields of the InviteDetails fragment; InviteDetailsAdapter calls read after rewinding, so
     * the reader starts at the beginning of the shared object.
     */
    object OnInviteDetailsAdapter : JsonFieldAdapter<InviteDetailsQuery.OnInviteDetails> {
        @JvmField
        val responseNames: List<String> = listOf("getInvitedUsers")

        override fun parse(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.OnInviteDetails {
            return read(reader, scalars)
        }

        override fun serialize(
            writer: JsonOutput,
            scalars: ScalarAdapterRegistry,
            value: InviteDetailsQuery.OnInviteDetails
        ) {
            write(writer, scalars, value)
        }

        fun read(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.OnInviteDetails {
            var getInvitedUsers: InviteDetailsQuery.GetInvitedUsers? = null
            // The loop ends once selectName returns anything but 0; a missing getInvitedUsers then
            // fails at the !! below.
            while (reader.selectName(responseNames) == 0) {
                getInvitedUsers = AdapterWrappers.objectOf(GetInvitedUsersAdapter, true).parse(reader, scalars)
            }
            return InviteDetailsQuery.OnInviteDetails(getInvitedUsers!!)
        }

        fun write(writer: JsonOutput, scalars: ScalarAdapterRegistry, value: InviteDetailsQuery.OnInviteDetails) {
            writer.name("getInvitedUsers")
            AdapterWrappers.objectOf(GetInvitedUsersAdapter, true).serialize(
                writer,
                scalars,
                value.getInvitedUsers()
            )
        }
    }

    /**
     * Error fragment of getInvitedUsers; its only field, message, is nullable, so an absent
     * message gives null instead of an exception.
     */
    object OnInvitedUsersErrorAdapter : JsonFieldAdapter<InviteDetailsQuery.OnInvitedUsersError> {
        @JvmField
        val responseNames: List<String> = listOf("message")

        override fun parse(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.OnInvitedUsersError {
            return read(reader, scalars)
        }

        override fun serialize(
            writer: JsonOutput,
            scalars: ScalarAdapterRegistry,
            value: InviteDetailsQuery.OnInvitedUsersError
        ) {
            write(writer, scalars, value)
        }

        fun read(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.OnInvitedUsersError {
            var message: String? = null
            while (reader.selectName(responseNames) == 0) {
                message = AdapterWrappers.nullableStringAdapter.parse(reader, scalars)
            }
            return InviteDetailsQuery.OnInvitedUsersError(message)
        }

        fun write(writer: JsonOutput, scalars: ScalarAdapterRegistry, value: InviteDetailsQuery.OnInvitedUsersError) {
            writer.name("message")
            AdapterWrappers.nullableStringAdapter.serialize(writer, scalars, value.message())
        }
    }

    /**
     * Same shape as OnInvitedUsersErrorAdapter but builds OnInviteDetailsError, which
     * InviteDetailsAdapter uses; message is nullable here too.
     */
    object OnInviteDetailsErrorAdapter : JsonFieldAdapter<InviteDetailsQuery.OnInviteDetailsError> {
        @JvmField
        val responseNames: List<String> = listOf("message")

        override fun parse(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.OnInviteDetailsError {
            return read(reader, scalars)
        }

        override fun serialize(
            writer: JsonOutput,
            scalars: ScalarAdapterRegistry,
            value: InviteDetailsQuery.OnInviteDetailsError
        ) {
            write(writer, scalars, value)
        }

        fun read(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.OnInviteDetailsError {
            var message: String? = null
            while (reader.selectName(responseNames) == 0) {
                message = AdapterWrappers.nullableStringAdapter.parse(reader, scalars)
            }
            return InviteDetailsQuery.OnInviteDetailsError(message)
        }

        fun write(writer: JsonOutput, scalars: ScalarAdapterRegistry, value: InviteDetailsQuery.OnInviteDetailsError) {
            writer.name("message")
            AdapterWrappers.nullableStringAdapter.serialize(writer, scalars, value.message())
        }
    }

    /**
     * Paginated-list fragment with two required fields; totalCount is taken as given and not
     * checked against the edges, so totalCount 10 with 3 edges is accepted.
     */
    object OnInvitedUsersPaginatedListAdapter : JsonFieldAdapter<InviteDetailsQuery.OnInvitedUsersPaginatedList> {
        @JvmField
        val responseNames: List<String> = listOf("totalCount", "edges")

        override fun parse(
            reader: JsonInput,
            scalars: ScalarAdapterRegistry
        ): InviteDetailsQuery.OnInvitedUsersPaginatedList {
            return read(reader, scalars)
        }

        override fun serialize(
            writer: JsonOutput,
            scalars: ScalarAdapterRegistry,
            value: InviteDetailsQuery.OnInvitedUsersPaginatedList
        ) {
            write(writer, scalars, value)
        }

        fun read(reader: JsonInput, scalars: ScalarAdapterRegistry): InviteDetailsQuery.OnInvitedUsersPaginatedList {
            var totalCount: Int? = null
            var edges: List<InviteDetailsQuery.Edge>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> totalCount = AdapterWrappers.intAdapter.parse(reader, scalars)
                    // edges is a list whose items each go through EdgeAdapter; any list, even an
                    // empty one, passes the !! check, and only an absent field fails.
                    1 -> edges = AdapterWrappers.listAdapterOf(AdapterWrappers.objectOf(EdgeAdapter))
                        .parse(reader, scalars)
                    else -> return InviteDetailsQuery.OnInvitedUsersPaginatedList(totalCount!!, edges!!)
                }
            }
        }

        fun write(
            writer: JsonOutput,
            scalars: ScalarAdapterRegistry,
            value: InviteDetailsQuery.OnInvitedUsersPaginatedList
        ) {
            writer.name("totalCount")
            // totalCount is written before edges, the same order as responseNames.
            AdapterWrappers.intAdapter.serialize(writer, scalars, value.totalCount())
            writer.name("edges")
            AdapterWrappers.listAdapterOf(AdapterWrappers.objectOf(EdgeAdapter)).serialize(
                writer,
                scalars,
                value.edges()
            )
        }
    }
}
