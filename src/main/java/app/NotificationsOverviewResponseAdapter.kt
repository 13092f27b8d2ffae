/*
 * Converts the getNotificationsOverview GraphQL response between ResponseReader/ResponseWriter
 * streams and the NotificationsOverviewResponse model, with one nested adapter object per object
 * type. Reading starts at NotificationsOverviewQuery and passes to TypenameField, which chooses
 * the notifications fragment or the error fragment by __typename. From there it goes down through
 * NotificationsField, ActivityFeedEventField, ChannelField, AssetsField and LocationField, and
 * writing walks the same chain. Each read loops on selectField, stores values by branch index, and
 * builds the model once selectField returns an index with no branch, asserting required fields
 * with !!. AssetsField alone gets its field name by decoding a packed int table at class
 * initialization, so initKeys must run before decrypt.
 */
package app

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import org.joda.time.DateTime
import o.BlockState

object NotificationsOverviewResponseAdapter {
    object NotificationsOverviewQuery : FieldAdapter<NotificationsOverviewResponse.Data> {
        /**
         * selectField reports a match as the name's position in this list, so position 0 here is
         * what branch 0 of read handles; reordering the list changes which branch each name
         * reaches.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("getNotificationsOverview")

        override fun read(upright: ResponseReader, binary: ScalarAdapters): NotificationsOverviewResponse.Data {
            var fragment: NotificationsOverviewResponse.Overview? = null

            // If selectField returns 0 again, the later value overwrites fragment; the loop exits
            // only through the else branch.
            while (true) {
                when (upright.selectField(RESPONSE_NAMES)) {
                    0 -> {
                        fragment = FieldAdapters.objectAdapter(TypenameField, true).read(upright, binary)
                    }
                    else -> {
                        // Reaching here with fragment still null, for example from a response
                        // without getNotificationsOverview, throws NullPointerException from !!.
                        return NotificationsOverviewResponse.Data(
                            fragment!!
                        )
                    }
                }
            }
        }

        override fun write(writer: ResponseWriter, binary: ScalarAdapters, value: NotificationsOverviewResponse.Data) {
            // Each write emits the name and then the value, in the same order as RESPONSE_NAMES.
            writer.writeName("getNotificationsOverview")
            FieldAdapters.objectAdapter(TypenameField, true).write(writer, binary, value.overview())
        }
    }

    /**
     * Reads the message of the error fragment; in this code it is read only from TypenameField,
     * after the reader has been rewound to the start of the object.
     */
    object MessageField : FieldAdapter<NotificationsOverviewResponse.OnErrorResponse> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun read(upright: ResponseReader, binary: ScalarAdapters): NotificationsOverviewResponse.OnErrorResponse {
            var message: String? = null

            while (true) {
                when (upright.selectField(RESPONSE_NAMES)) {
                    0 -> {
                        message = FieldAdapters.STRING.read(upright, binary)
                    }
                    else -> {
                        return NotificationsOverviewResponse.OnErrorResponse(
                            message!!
                        )
                    }
                }
            }
        }

        override fun write(writer: ResponseWriter, binary: ScalarAdapters, value: NotificationsOverviewResponse.OnErrorResponse) {
            writer.writeName("message")
            FieldAdapters.STRING.write(writer, binary, value.message())
        }
    }

    /**
     * Reads the notifications list of the success fragment; a missing list throws
     * NullPointerException at the !! below.
     */
    object NotificationsField : FieldAdapter<NotificationsOverviewResponse.OnNotificationsOverview> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("notifications")

        override fun read(upright: ResponseReader, binary: ScalarAdapters): NotificationsOverviewResponse.OnNotificationsOverview {
            var notifications: List<NotificationsOverviewResponse.Notification>? = null

            while (true) {
                when (upright.selectField(RESPONSE_NAMES)) {
                    0 -> {
                        // Elements are read in order by objectAdapter(ActivityFeedEventField), so
                        // the list keeps the response's order.
                        notifications = FieldAdapters.listAdapter(
                            FieldAdapters.objectAdapter(ActivityFeedEventField)).read(upright, binary)
                    }
                    else -> {
                        return NotificationsOverviewResponse.OnNotificationsOverview(
                            notifications!!
                        )
                    }
                }
            }
        }

        override fun write(writer: ResponseWriter, binary: ScalarAdapters, value: NotificationsOverviewResponse.OnNotificationsOverview) {
            writer.writeName("notifications")
            FieldAdapters.listAdapter(FieldAdapters.objectAdapter(ActivityFeedEventField)).write(writer, binary, value.notifications())
        }
    }

    /**
     * Maps one notification; its five names are matched by position in RESPONSE_NAMES to branches
     * 0 to 4.
     */
    object ActivityFeedEventField : FieldAdapter<NotificationsOverviewResponse.Notification> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("activityFeedEventId", "createdAt", "isSeen", "raltabexClassId", "user")

        override fun read(upright: ResponseReader, binary: ScalarAdapters): NotificationsOverviewResponse.Notification {
            var activityFeedEventId: String? = null
            var createdAt: DateTime? = null
            var isSeen: Boolean? = null
            var raltabexClassId: String? = null
            var user: NotificationsOverviewResponse.User? = null

            while (true) {
                when (upright.selectField(RESPONSE_NAMES)) {
                    0 -> {
                        activityFeedEventId = FieldAdapters.STRING.read(upright, binary)
                    }
                    1 -> {
                        // createdAt goes through the scalar adapter that binary returns for the
                        // DateTime custom type; the cast throws ClassCastException if that adapter
                        // yields another type.
                        createdAt = binary.adapterFor(DateTimeType.Companion.scalarType()).read(upright, binary) as DateTime
                    }
                    2 -> {
                        isSeen = FieldAdapters.BOOLEAN.read(upright, binary)
                    }
                    3 -> {
                        // raltabexClassId is the only Notification field allowed to be null or
                        // absent.
                        raltabexClassId = FieldAdapters.NULLABLE_STRING.read(upright, binary)
                    }
                    4 -> {
                        // The nested user object is decoded by ChannelField.
                        user = FieldAdapters.objectAdapter(ChannelField).read(upright, binary)
                    }
                    else -> {
                        // Argument order must match the Notification constructor. Only
                        // raltabexClassId is passed without an assertion.
                        return NotificationsOverviewResponse.Notification(
                            activityFeedEventId!!,
                            createdAt!!,
                            isSeen!!,
                            raltabexClassId,
                            user!!
                        )
                    }
                }
            }
        }

        /**
         * Writes all five fields in RESPONSE_NAMES order; raltabexClassId goes through
         * NULLABLE_STRING, so its name is written even when the value is null.
         */
        override fun write(
            writer: ResponseWriter,
            binary: ScalarAdapters,
            value: NotificationsOverviewResponse.Notification
        ) {
            writer.writeName("activityFeedEventId")
            // The event id is fetched through the model's static dispatcher, keyed by the value's identity hash.
            FieldAdapters.STRING.write(
                writer, binary,
                NotificationsOverviewResponse.Notification.dispatch(
                    arrayOf<Any>(value), 181141119, -181141119,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, value) as Int
                ) as String
            )
            writer.writeName("createdAt")
            // Uses the same scalar adapter lookup as read, so createdAt passes through one
            // conversion in both directions.
            binary.adapterFor(DateTimeType.Companion.scalarType()).write(writer, binary, value.createdAt())
            writer.writeName("isSeen")
            FieldAdapters.BOOLEAN.write(writer, binary, value.isSeen())
            writer.writeName("raltabexClassId")
            FieldAdapters.NULLABLE_STRING.write(writer, binary, value.raltabexClassId())
            writer.writeName("user")
            FieldAdapters.objectAdapter(ChannelField).write(writer, binary, value.user())
        }
    }

    /**
     * LocationRef holds one custom-scalar value; adapterFor(LocationType...) supplies the
     * conversion and read casts its result to String.
     */
    object LocationField : FieldAdapter<NotificationsOverviewResponse.LocationRef> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("location")

        override fun read(upright: ResponseReader, binary: ScalarAdapters): NotificationsOverviewResponse.LocationRef {
            var location: String? = null

            while (true) {
                when (upright.selectField(RESPONSE_NAMES)) {
                    0 -> {
                        location = binary.adapterFor(LocationType.Companion.scalarType()).read(upright, binary) as String
                    }
                    else -> {
                        // A location missing from the object throws NullPointerException from !!.
                        return NotificationsOverviewResponse.LocationRef(
                            location!!
                        )
                    }
                }
            }
        }

        override fun write(writer: ResponseWriter, binary: ScalarAdapters, value: NotificationsOverviewResponse.LocationRef) {
            writer.writeName("location")
            binary.adapterFor(LocationType.Companion.scalarType()).write(writer, binary, value.location())
        }
    }

    /**
     * Resolves the polymorphic overview: __typename is read first, then each fragment whose type
     * condition holds is read again from the same object.
     */
    object TypenameField : FieldAdapter<NotificationsOverviewResponse.Overview> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun read(upright: ResponseReader, binary: ScalarAdapters): NotificationsOverviewResponse.Overview {
            var typename: String? = null
            var onNotificationsOverview: NotificationsOverviewResponse.OnNotificationsOverview? = null
            var onErrorResponse: NotificationsOverviewResponse.OnErrorResponse? = null

            while (true) {
                when (upright.selectField(RESPONSE_NAMES)) {
                    0 -> {
                        typename = FieldAdapters.STRING.read(upright, binary)
                    }
                    else -> {
                        // A missing __typename throws IllegalStateException with this message
                        // before any fragment is tried.
                        checkNotNull(typename) { "__typename was not found" }

                        // rewind moves the reader back to the start of the object, so
                        // NotificationsField can find notifications, which the __typename loop
                        // passed over.
                        if (TypeConditions.evaluate(TypeConditions.possibleTypes("NotificationsOverview"), binary.context().variables(), typename, binary.context(), null)) {
                            upright.rewind()
                            onNotificationsOverview = NotificationsField.read(upright, binary)
                        }

                        // Checked independently of the first condition: if both hold, both
                        // fragments are filled; if neither holds, both stay null and the Overview
                        // carries only typename.
                        if (TypeConditions.evaluate(TypeConditions.possibleTypes("ActivityFeedErrorResponse"), binary.context().variables(), typename, binary.context(), null)) {
                            upright.rewind()
                            onErrorResponse = MessageField.read(upright, binary)
                        }

                        return NotificationsOverviewResponse.Overview(
                            typename,
                            onNotificationsOverview,
                            onErrorResponse
                        )
                    }
                }
            }
        }

        override fun write(writer: ResponseWriter, binary: ScalarAdapters, value: NotificationsOverviewResponse.Overview) {
            writer.writeName("__typename")
            FieldAdapters.STRING.write(writer, binary, value.typename())

            // Fragments are written after __typename and only when present; a value with both
            // writes notifications and then message.
            value.onNotificationsOverview()?.let {
                NotificationsField.write(writer, binary, it)
            }

            value.onErrorResponse()?.let {
                MessageField.write(writer, binary, it)
            }
        }
    }

    /**
     * Reads a user; id and username are required, while assets may be null or absent.
     */
    object ChannelField : FieldAdapter<NotificationsOverviewResponse.User> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "username", "assets")

        override fun read(upright: ResponseReader, binary: ScalarAdapters): NotificationsOverviewResponse.User {
            var id: String? = null
            var username: String? = null
            var assets: NotificationsOverviewResponse.Assets? = null

            while (true) {
                when (upright.selectField(RESPONSE_NAMES)) {
                    0 -> {
                        id = FieldAdapters.STRING.read(upright, binary)
                    }
                    1 -> {
                        username = FieldAdapters.STRING.read(upright, binary)
                    }
                    2 -> {
                        // nullableAdapter lets a JSON null become a null assets instead of handing
                        // it to AssetsField.
                        assets = FieldAdapters.nullableAdapter(
                            FieldAdapters.objectAdapter(AssetsField)).read(upright, binary)
                    }
                    else -> {
                        // A missing id or username throws NullPointerException; assets is passed
                        // on as read, and stays null if it never appeared.
                        return NotificationsOverviewResponse.User(
                            id!!,
                            username!!,
                            assets
                        )
                    }
                }
            }
        }

        override fun write(writer: ResponseWriter, binary: ScalarAdapters, value: NotificationsOverviewResponse.User) {
            writer.writeName("id")
            FieldAdapters.STRING.write(writer, binary, value.id())
            writer.writeName("username")
            FieldAdapters.STRING.write(writer, binary, value.username())
            writer.writeName("assets")
            // The assets name is written even when assets is null; nullableAdapter receives that
            // null.
            FieldAdapters.nullableAdapter(FieldAdapters.objectAdapter(AssetsField)).write(writer, binary, value.assets())
        }
    }

    /**
     * Assets wrapper whose single field name comes from decrypt rather than from a string literal.
     */
    object AssetsField : FieldAdapter<NotificationsOverviewResponse.Assets> {
        /**
         * Key table filled by initKeys; decrypt reads it and throws NullPointerException at
         * transformed!! if it is still null.
         */
        private var keys: IntArray? = null

        @JvmField
        val RESPONSE_NAMES: List<String>

        /**
         * Runs once, when AssetsField is first used.
         */
        init {
            // initKeys must come before decrypt, which reads keys; swapping these lines would make
            // decrypt throw.
            initKeys()
            val result = arrayOfNulls<Any>(1)
            // The first argument is how many decoded characters to keep; four ints decode to eight
            // chars, so a length above 8 would make String(chars, 0, length) throw.
            decrypt(5 - KeyEvent.keyCodeFromString(""), intArrayOf(-1835796864, 173497077, -69811162, -1088265460), result)
            // intern returns the canonical String instance, so equal names decoded here and in
            // write share one object.
            RESPONSE_NAMES = listOf((result[0] as String).intern())
        }

        // Decodes a packed field name: the key table is run through the reflective "j" transform,
        // then every pair of ints goes through 16 Feistel rounds.
        private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
            // state carries the two 32-bit halves and the current index across the calls below.
            val state = BlockState()
            val block = CharArray(4)
            // Two chars per int, so the four-int table gives eight chars.
            val chars = CharArray(data.size * 2)
            var transformed = keys
            // First pass over the key table through the cached reflective method; its result sets
            // the size of roundKeys.
            if (transformed != null) {
                val copy = IntArray(transformed.size)
                for (index in transformed.indices) {
                    val value = try {
                        // The Method is looked up once and cached in ReflectionCache.methods under
                        // this int key; later calls reuse it.
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                                16 - TextUtils.getTrimmedLength(""),
                                (58393 - TextUtils.lastIndexOf("", '0')).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, transformed[index]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the invoked method in
                        // InvocationTargetException; rethrowing the cause surfaces the underlying
                        // error.
                        throw e.cause ?: e
                    }
                    copy[index] = value
                }
                transformed = copy
            }
            // 18 keys: the 16 rounds use indexes 0 to 15, and the final step uses 16 and 17.
            val size = transformed!!.size
            val roundKeys = IntArray(size)
            var source = keys
            // Second pass over the same keys; its output is what is copied into roundKeys.
            if (source != null) {
                val copy = IntArray(source.size)
                for (index in source.indices) {
                    val value = try {
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.red(0),
                                TextUtils.getOffsetAfter("", 0) + 16,
                                (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[index] = value
                }
                source = copy
            }
            System.arraycopy(source, 0, roundKeys, 0, size)
            // Each pass of the loop handles one block of two ints, data[index] and data[index +
            // 1].
            state.index = 0
            // The loop ends only when state.index reaches data.size, and nothing in this method
            // except the calls that receive state changes it; data must hold an even number of
            // ints, or data[state.index + 1] goes out of bounds.
            while (state.index < data.size) {
                // Each int is split into its high and low 16 bits; for example, 0x00410042 gives
                // block[0] = 0x0041 and block[1] = 0x0042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilding from the chars restores the original int; for -1, 0xFFFF shl 16 plus
                // 0xFFFF overflows back to -1.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockState.swapKeys(roundKeys)
                // Feistel round: left is XORed with the round key and mixed, the reflective call
                // turns mixed and state into the next right half, and the old right moves to left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getDoubleTapTimeout() shr 16,
                                15 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swapping the halves back undoes the last round's exchange before the final two
                // keys are applied.
                val saved = state.left
                state.left = state.right
                state.right = saved
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr and toChar keep only the low 16 bits of each shift, so each half splits
                // back into two chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.swapKeys(roundKeys)
                // A block's four chars are stored from offset index * 2; for a block at index 2,
                // they fill chars[4] to chars[7].
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // This call receives state once per block, after the block's chars are stored.
                try {
                    var method = ReflectionCache.methods.get(-279142732)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Process.getElapsedCpuTime().compareTo(0L) - 1,
                            (ViewConfiguration.getTapTimeout() shr 16) + 16,
                            (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result; any further decoded chars are
            // dropped.
            out[0] = String(chars, 0, length)
        }

        /**
         * Reads the assets object; its one field, at index 0 of the decoded RESPONSE_NAMES, must
         * be present, or !! throws.
         */
        override fun read(upright: ResponseReader, binary: ScalarAdapters): NotificationsOverviewResponse.Assets {
            var locationRef: NotificationsOverviewResponse.LocationRef? = null

            while (true) {
                when (upright.selectField(RESPONSE_NAMES)) {
                    0 -> {
                        locationRef = FieldAdapters.objectAdapter(LocationField).read(upright, binary)
                    }
                    else -> {
                        return NotificationsOverviewResponse.Assets(
                            locationRef!!
                        )
                    }
                }
            }
        }

        override fun write(writer: ResponseWriter, binary: ScalarAdapters, value: NotificationsOverviewResponse.Assets) {
            val result = arrayOfNulls<Any>(1)
            // Each write decodes the name again from the same packed table, with its own length
            // expression, instead of reading RESPONSE_NAMES.
            decrypt(4 - TextUtils.indexOf("", '0'), intArrayOf(-1835796864, 173497077, -69811162, -1088265460), result)
            writer.writeName((result[0] as String).intern())
            FieldAdapters.objectAdapter(LocationField).write(writer, binary, value.locationRef())
        }

        /**
         * Internal so that init can call it; calling it again replaces keys with the same 18
         * values.
         */
        internal fun initKeys() {
            keys = intArrayOf(-117191878, 894092651, -2076553167, -1968894215, -1472270337, 1496050318,
                833788441, 1226778338, -1140587070, -1600122514, -2082498512, -1800106622, -2000734180, -733021779,
                -1687221383, -542459234, -1909168996, 371249017)
        }
    }
}
