/*
 * Reads and writes a user profile as named fields, with one nested adapter object per record type.
 * ProfileAdapter handles the six top-level fields and hands assets to AssetsAdapter, which hands
 * each asset to LocationAdapter; it hands userTags to PrimaryAdapter, which hands the primary
 * entry to NameAdapter. In every adapter the interface methods ProtoBufTypeBuilder (reading) and
 * accessgetALLcp (writing) cast or forward to a typed read or write. Each read loops while the
 * reader's BuiltInFictitiousFunctionClassFactory result selects an entry of RESPONSE_NAMES, then
 * builds the record. AssetsAdapter's only field name is built at class init by decode instead of
 * being a literal.
 */
package o

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Holds the adapters as nested singletons; its own init touches only these two counters.
 */
object DescriptorFactory {
    // Control-flow counters; they only steer branches that are never taken
    private var counter = 1
    private var shadowCounter = 0

    /**
     * counter starts at 1, so step is 76 and shadowCounter becomes 76 % 128 = 76.
     */
    init {
        val step = counter + 75
        shadowCounter = step % 128
    }

    /**
     * Maps UserProfile.Assets, a record holding exactly one UserProfile.Asset, under a field name
     * that decode produces at runtime, so read and write agree only if both decode calls yield the
     * same text.
     */
    object AssetsAdapter : DeserializedPackageFragmentImplclassDataFinder1<Any?> {
        private var decodeShadow = 0
        private var decodeCounter = 1
        /**
         * The three seeds are zero until initSeeds runs, and decode XORs all of them into every
         * output character, so initSeeds must run before any decode call.
         */
        private var seedLong = 0L
        private var shadowCounter = 0
        private var seedChar = '\u0000'
        private var seedInt = 0

        /**
         * One-element list holding the decoded field name; read treats reader result 0 as that
         * name.
         */
        @JvmField
        val RESPONSE_NAMES: List<String>
        private var counter = 1

        init {
            // Must come first: decode below depends on the seeds set here.
            initSeeds()
            // The seed and offset come from platform calls; write computes its own pair from other
            // calls and decodes the same three arrays.
            val seed = (42669 - KeyEvent.keyCodeFromString("")).toChar()
            val cpuTime = Process.getElapsedCpuTime()
            // The sign of the CPU time shifts the offset by one: for a positive value it is
            // -896533100, which matches write's offset whenever its fling-velocity shift is 0.
            // Only the low 16 bits matter, because decode applies toChar() to it.
            val offset = -896533099 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
            val decoded = arrayOfNulls<Any>(1)
            decode(
                seed,
                charArrayOf('\u94d8', '\u8ffd', '\uadca', '\ue4a6'),
                charArrayOf('\u8b5a', '\u017e', '\u6552', '\u4cd2', '\u2b18'),
                offset,
                charArrayOf('\u1bb3', '\u0813', '\ud495', '\u54cf'),
                decoded
            )
            // Interned so the name is the same String instance as other equal interned strings;
            // only this one decoded name is accepted.
            RESPONSE_NAMES = listOf((decoded[0] as String).intern())
            // At this point shadowCounter is still 0, so step is 15, counter becomes 15 and the
            // odd step skips the throw.
            val step = shadowCounter + 15
            counter = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Reading entry point for the generic interface; the typed result is returned as Any.
         */
        override fun ProtoBufTypeBuilder(reader: textKeepUpright, adapters: isBinary): Any {
            val step = counter + 1
            shadowCounter = step % 128
            val assets = read(reader, adapters)
            val endStep = counter + 49
            shadowCounter = endStep % 128
            return assets
        }

        /**
         * The cast raises ClassCastException for any value that is not UserProfile.Assets,
         * including null.
         */
        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: Any?) {
            val step = shadowCounter + 69
            counter = step % 128
            write(writer, adapters, value as UserProfile.Assets)
            val endStep = counter + 41
            shadowCounter = endStep % 128
            if (endStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Reads the single asset field; if the name appears more than once, the last value read
         * replaces earlier ones.
         */
        fun read(reader: textKeepUpright, adapters: isBinary): UserProfile.Assets {
            val step = counter + 27
            shadowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val nextStep = shadowCounter + 53
            counter = nextStep % 128
            var asset: UserProfile.Asset? = null
            // A result of 0 means the decoded name matched; any other result ends the loop, so
            // unknown or absent fields leave asset unchanged.
            while (reader.BuiltInFictitiousFunctionClassFactory(RESPONSE_NAMES) == 0) {
                val loopStep = counter + 37
                shadowCounter = loopStep % 128
                // Both branches read the asset through LocationAdapter wrapped by
                // findIgnoreUnknownProperties; they differ only in the flags passed to it.
                asset = (if (loopStep % 2 != 0)
                    KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(LocationAdapter, true, 0, null)
                else
                    KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(LocationAdapter, false, 1, null))
                    .ProtoBufTypeBuilder(reader, adapters) as UserProfile.Asset?
            }
            // The asset is required: if the field was absent, or its value read as null, asset!!
            // throws NullPointerException here.
            val assets = UserProfile.Assets(asset!!)
            val endStep = shadowCounter + 123
            counter = endStep % 128
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
            return assets
        }

        // Builds the field name from the encoded arrays; the per-character steps are resolved by reflection
        private fun decode(
            seed: Char,
            firstKey: CharArray,
            encoded: CharArray,
            offset: Int,
            secondKey: CharArray,
            out: Array<Any?>
        ) {
            // DecodeState carries the loop position and a current character that the reflective
            // helpers read and update.
            val state = DecodeState()
            val keyLength = firstKey.size
            // Both key arrays are copied because the loop writes into them; without the copies the
            // callers' literal arrays would change between calls.
            val keyCopy = CharArray(keyLength)
            val tableLength = secondKey.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(firstKey, 0, keyCopy, 0, keyLength)
            System.arraycopy(secondKey, 0, tableCopy, 0, tableLength)
            // Only the first key character depends on the seed, so a different seed changes every
            // output character through the chained table updates below.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            // offset.toChar() keeps the low 16 bits, which are added to the third table entry and
            // wrap within the Char range.
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val encodedLength = encoded.size
            val result = CharArray(encodedLength)
            state.position = 0
            // One output character per encoded character: five in, five out for the arrays passed
            // by both callers.
            while (state.position < encodedLength) {
                val step = decodeCounter + 83
                decodeShadow = step % 128
                val tableIndex: Int
                val keyIndex: Int
                try {
                    // Each helper method is resolved at most once per cache key and stored in
                    // DecoderRegistry.methodCache; later iterations and later decode calls reuse
                    // the cached Method.
                    var tableIndexMethod = DecoderRegistry.methodCache.get(669766855)
                    if (tableIndexMethod == null) {
                        val keyCodeShift = KeyEvent.getMaxKeyCode() shr 16
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        tableIndexMethod = (DecoderRegistry.loadClass(
                            keyCodeShift,
                            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 15,
                            (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
                        ) as Class<*>).getMethod("n", Any::class.java)
                        DecoderRegistry.methodCache.put(669766855, tableIndexMethod)
                    }
                    // The reflective static method n computes tableIndex from the state;
                    // tableIndex must fall in 0..3 because it indexes the four-entry table.
                    tableIndex = (tableIndexMethod as Method).invoke(null, state) as Int
                    var keyIndexMethod = DecoderRegistry.methodCache.get(247065029)
                    if (keyIndexMethod == null) {
                        keyIndexMethod = (DecoderRegistry.loadClass(
                            TextUtils.getOffsetBefore("", 0),
                            15 - Process.getGidForName(""),
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("l", Any::class.java)
                        DecoderRegistry.methodCache.put(247065029, keyIndexMethod)
                    }
                    // keyIndex indexes both keyCopy and tableCopy below, so it too must be in
                    // 0..3.
                    keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a callee's exception in InvocationTargetException;
                    // rethrowing the cause passes the helper's own exception to the caller, and e
                    // itself is rethrown when there is no cause.
                    throw e.cause ?: e
                }
                // position % 4 walks the key cyclically: positions 0, 1, 2, 3, 4 use key entries
                // 0, 1, 2, 3, 0.
                val mixedKey = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var updateMethod = DecoderRegistry.methodCache.get(1739122216)
                    if (updateMethod == null) {
                        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        updateMethod = (DecoderRegistry.loadClass(
                            measureSpec,
                            17 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1),
                            (58394 - KeyEvent.normalizeMetaState(0)).toChar()
                        ) as Class<*>).getMethod(
                            "o",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecoderRegistry.methodCache.put(1739122216, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, mixedKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This product uses keyIndex, while mixedKey above used the cyclic position, so
                // the two reflective steps draw on different key entries.
                val product = keyCopy[keyIndex].code * 32718
                val nextChar = tableCopy[tableIndex]
                val replacement: Char
                try {
                    var combineMethod = DecoderRegistry.methodCache.get(-194286794)
                    if (combineMethod == null) {
                        val tapShift = ViewConfiguration.getTapTimeout() shr 16
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        combineMethod = (DecoderRegistry.loadClass(
                            tapShift,
                            17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("m", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRegistry.methodCache.put(-194286794, combineMethod)
                    }
                    // m combines the product and the table character into the new table entry for
                    // keyIndex.
                    replacement = (combineMethod as Method).invoke(null, product, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Table and key are updated in place, so each output character depends on every
                // earlier step; decoding positions out of order would give different text.
                tableCopy[keyIndex] = replacement
                keyCopy[keyIndex] = state.current
                val position = state.position
                val encodedChar = encoded[state.position]
                val mask = 0x952c52a0aee69d22uL.toLong()
                // Output character = updated key char XOR encoded char XOR the three seed terms,
                // each XORed with the mask; toInt() and toChar() keep only the low 16 bits.
                val mixed = (keyCopy[keyIndex].code xor encodedChar.code).toLong() xor
                    (seedLong xor mask) xor
                    (seedInt.toLong() xor mask).toInt().toLong() xor
                    (seedChar.code.toLong() xor mask).toInt().toChar().code.toLong()
                result[position] = mixed.toInt().toChar()
                state.position++
            }
            val text = String(result)
            val endStep = decodeCounter + 105
            decodeShadow = endStep % 128
            // The function returns nothing; the text is passed back in out[0], and both callers
            // cast it to String.
            out[0] = text
        }

        /**
         * Writes the decoded field name and then the asset through the same wrapped
         * LocationAdapter that read uses.
         */
        fun write(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: UserProfile.Assets) {
            val step = shadowCounter + 27
            counter = step % 128
            val seed = (42669 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
            // With a fling-velocity shift of 0 this gives -896533100, the same offset init
            // computes for positive CPU time.
            val offset = -896533100 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val decoded = arrayOfNulls<Any>(1)
            decode(
                seed,
                charArrayOf('\u94d8', '\u8ffd', '\uadca', '\ue4a6'),
                charArrayOf('\u8b5a', '\u017e', '\u6552', '\u4cd2', '\u2b18'),
                offset,
                charArrayOf('\u1bb3', '\u0813', '\ud495', '\u54cf'),
                decoded
            )
            // The name must be emitted before the value; the next call writes the asset object
            // under it.
            writer.ProtoBufTypeBuilder((decoded[0] as String).intern())
            KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(LocationAdapter, false, 1, null)
                .accessgetALLcp(writer, adapters, value.asset())
            val endStep = counter + 71
            shadowCounter = endStep % 128
        }

        /**
         * Fixed seed values that decode mixes into every character; init calls this before its own
         * decode.
         */
        internal fun initSeeds() {
            seedChar = '\u9d22'
            seedLong = -4475586039683643759L
            seedInt = -1360618206
        }
    }

    /**
     * Maps UserProfile with six fields; id, username and userTags are required, and the other
     * three may be null.
     */
    object ProfileAdapter : DeserializedPackageFragmentImplclassDataFinder1<Any?> {
        private var shadowCounter = 0

        @JvmField
        val RESPONSE_NAMES: List<String>
        private var counter = 1

        init {
            // The list order fixes the indices read dispatches on: id 0, username 1, location 2,
            // assets 3, userTags 4, isProfilePrivate 5.
            RESPONSE_NAMES = listOf("id", "username", "location", "assets", "userTags", "isProfilePrivate")
            val step = shadowCounter + 3
            counter = step % 128
        }

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, adapters: isBinary): Any {
            val step = counter + 47
            shadowCounter = step % 128
            if (step % 2 != 0) {
                read(reader, adapters)
                throw NullPointerException()
            }
            return read(reader, adapters)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: Any?) {
            val step = shadowCounter + 113
            counter = step % 128
            val parity = step % 2
            write(writer, adapters, value as UserProfile)
            if (parity == 0) {
                throw NullPointerException()
            }
            val endStep = shadowCounter + 79
            counter = endStep % 128
            if (endStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Collects fields in any order until the reader returns an index outside 0..5, then builds
         * the profile; a repeated field keeps its last value.
         */
        fun read(reader: textKeepUpright, adapters: isBinary): UserProfile {
            val step = counter + 75
            shadowCounter = step % 128
            var id: String? = null
            var username: String? = null
            var location: String? = null
            var assets: UserProfile.Assets? = null
            var userTags: UserProfile.UserTags? = null
            var isProfilePrivate: Boolean? = null
            while (true) {
                val index = reader.BuiltInFictitiousFunctionClassFactory(RESPONSE_NAMES)
                when (index) {
                    // id and username are read with the scheduleImpl adapter, location with
                    // updateHead.
                    0 -> id = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, adapters)
                    1 -> username = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, adapters)
                    2 -> location = KotshiFeatureModuleJsonAdapter.updateHead.ProtoBufTypeBuilder(reader, adapters)
                    // Assets are read through AssetsAdapter, wrapped first by
                    // findIgnoreUnknownProperties and then by setIconSize.
                    3 -> assets = KotshiFeatureModuleJsonAdapter.setIconSize(
                        KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(AssetsAdapter, false, 1, null)
                    ).ProtoBufTypeBuilder(reader, adapters) as UserProfile.Assets?
                    else -> {
                        val innerStep = shadowCounter + 51
                        counter = innerStep % 128
                        when (index) {
                            // userTags goes through PrimaryAdapter, and the cast to non-null
                            // UserProfile.UserTags fails if that read yields null.
                            4 -> userTags = KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(PrimaryAdapter, false, 1, null)
                                .ProtoBufTypeBuilder(reader, adapters) as UserProfile.UserTags
                            5 -> {
                                isProfilePrivate = KotshiFeatureModuleJsonAdapter.getPurchaseDetailsMap.ProtoBufTypeBuilder(reader, adapters)
                                val flagStep = shadowCounter + 53
                                counter = flagStep % 128
                            }
                            else -> return UserProfile(id!!, username!!, location, assets, userTags!!, isProfilePrivate)
                        }
                    }
                }
            }
        }

        /**
         * Writes all six fields in the same order as RESPONSE_NAMES, each name followed by its
         * value, with the same adapter that read uses for that field.
         */
        fun write(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: UserProfile) {
            val step = shadowCounter + 59
            counter = step % 128
            writer.ProtoBufTypeBuilder("id")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, adapters, value.id())
            writer.ProtoBufTypeBuilder("username")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, adapters, value.username())
            writer.ProtoBufTypeBuilder("location")
            KotshiFeatureModuleJsonAdapter.updateHead.accessgetALLcp(writer, adapters, value.location())
            writer.ProtoBufTypeBuilder("assets")
            // The assets value is not read through an accessor: it comes from
            // UserProfile.dispatch, called with the profile, two constants and its identity hash,
            // and is cast to a nullable Assets.
            KotshiFeatureModuleJsonAdapter.setIconSize(
                KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(AssetsAdapter, false, 1, null)
            ).accessgetALLcp(
                writer,
                adapters,
                UserProfile.dispatch(
                    arrayOf<Any>(value),
                    1060971412,
                    -1060971412,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, value) as Int
                ) as UserProfile.Assets?
            )
            writer.ProtoBufTypeBuilder("userTags")
            // userTags is written through the same PrimaryAdapter wrapper that read uses.
            KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(PrimaryAdapter, false, 1, null)
                .accessgetALLcp(writer, adapters, value.userTags())
            writer.ProtoBufTypeBuilder("isProfilePrivate")
            KotshiFeatureModuleJsonAdapter.getPurchaseDetailsMap.accessgetALLcp(writer, adapters, value.isProfilePrivate())
            val endStep = shadowCounter + 121
            counter = endStep % 128
        }
    }

    /**
     * Maps UserProfile.Asset, whose single required field "location" is handled by the adapter
     * that adapters.setIconSize returns for AssetLocationType.Companion.type().
     */
    object LocationAdapter : DeserializedPackageFragmentImplclassDataFinder1<Any?> {
        private var shadowCounter = 0

        @JvmField
        val RESPONSE_NAMES: List<String>
        private var counter = 1

        init {
            RESPONSE_NAMES = listOf("location")
            val step = shadowCounter + 83
            counter = step % 128
        }

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, adapters: isBinary): Any {
            val step = counter + 21
            shadowCounter = step % 128
            val asset = read(reader, adapters)
            val endStep = counter + 97
            shadowCounter = endStep % 128
            if (endStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return asset
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: Any?) {
            val step = counter + 77
            shadowCounter = step % 128
            val parity = step % 2
            write(writer, adapters, value as UserProfile.Asset)
            if (parity != 0) {
                throw NullPointerException()
            }
            val endStep = shadowCounter + 119
            counter = endStep % 128
        }

        /**
         * Reads until the reader stops returning index 0; a repeated "location" field keeps its
         * last value.
         */
        fun read(reader: textKeepUpright, adapters: isBinary): UserProfile.Asset {
            val step = counter + 7
            shadowCounter = step % 128
            var location: String? = null
            while (reader.BuiltInFictitiousFunctionClassFactory(RESPONSE_NAMES) == 0) {
                val loopStep = counter + 21
                shadowCounter = loopStep % 128
                if (loopStep % 2 != 0) {
                    // The location adapter is looked up through adapters on every read rather than
                    // held in a field.
                    location = adapters.setIconSize(AssetLocationType.Companion.type())
                        .ProtoBufTypeBuilder(reader, adapters) as String?
                    throw ArithmeticException("/ by zero")
                }
                location = adapters.setIconSize(AssetLocationType.Companion.type())
                    .ProtoBufTypeBuilder(reader, adapters) as String?
            }
            // A missing or null location makes location!! throw NullPointerException.
            return UserProfile.Asset(location!!)
        }

        /**
         * Writes "location" followed by its value, using the same looked-up adapter as read.
         */
        fun write(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: UserProfile.Asset) {
            val step = shadowCounter + 13
            counter = step % 128
            writer.ProtoBufTypeBuilder("location")
            adapters.setIconSize(AssetLocationType.Companion.type())
                .accessgetALLcp(writer, adapters, value.location())
            val endStep = shadowCounter + 63
            counter = endStep % 128
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Maps UserProfile.Primary, whose single required field is "name", a string handled by the
     * scheduleImpl adapter.
     */
    object NameAdapter : DeserializedPackageFragmentImplclassDataFinder1<Any?> {
        private var shadowCounter = 0

        @JvmField
        val RESPONSE_NAMES: List<String>
        private var counter = 1

        init {
            RESPONSE_NAMES = listOf("name")
            val step = shadowCounter + 1
            counter = step % 128
        }

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, adapters: isBinary): Any {
            val step = counter + 89
            shadowCounter = step % 128
            val primary = read(reader, adapters)
            val endStep = counter + 63
            shadowCounter = endStep % 128
            if (endStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return primary
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: Any?) {
            val step = shadowCounter + 55
            counter = step % 128
            val parity = step % 2
            write(writer, adapters, value as UserProfile.Primary)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reads until the reader stops returning index 0; a missing or null name makes name!!
         * throw NullPointerException.
         */
        fun read(reader: textKeepUpright, adapters: isBinary): UserProfile.Primary {
            val step = shadowCounter + 13
            counter = step % 128
            var name: String? = null
            while (reader.BuiltInFictitiousFunctionClassFactory(RESPONSE_NAMES) == 0) {
                val loopStep = shadowCounter + 7
                counter = loopStep % 128
                if (loopStep % 2 == 0) {
                    KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, adapters)
                    throw NullPointerException()
                }
                name = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, adapters)
            }
            return UserProfile.Primary(name!!)
        }

        /**
         * Both branches write the same name and value; they differ only in what happens after the
         * write.
         */
        fun write(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: UserProfile.Primary) {
            val step = counter + 81
            shadowCounter = step % 128
            if (step % 2 == 0) {
                writer.ProtoBufTypeBuilder("name")
                KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, adapters, value.name())
                return
            }
            writer.ProtoBufTypeBuilder("name")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, adapters, value.name())
            throw NullPointerException()
        }
    }

    /**
     * Maps UserProfile.UserTags, whose single field "primary" is optional and is delegated to
     * NameAdapter.
     */
    object PrimaryAdapter : DeserializedPackageFragmentImplclassDataFinder1<Any?> {
        private var shadowCounter = 0

        @JvmField
        val RESPONSE_NAMES: List<String>
        private var counter = 1

        init {
            RESPONSE_NAMES = listOf("primary")
            val step = shadowCounter + 67
            counter = step % 128
        }

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, adapters: isBinary): Any {
            val step = counter + 121
            shadowCounter = step % 128
            if (step % 2 != 0) {
                read(reader, adapters)
                throw NullPointerException()
            }
            val userTags = read(reader, adapters)
            val endStep = counter + 83
            shadowCounter = endStep % 128
            return userTags
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: Any?) {
            val step = shadowCounter + 105
            counter = step % 128
            write(writer, adapters, value as UserProfile.UserTags)
            val endStep = shadowCounter + 63
            counter = endStep % 128
        }

        /**
         * Unlike the other nested adapters, primary is not forced non-null: if the field is
         * absent, UserTags is built with null.
         */
        fun read(reader: textKeepUpright, adapters: isBinary): UserProfile.UserTags {
            val step = counter + 59
            shadowCounter = step % 128
            var primary: UserProfile.Primary? = null
            while (reader.BuiltInFictitiousFunctionClassFactory(RESPONSE_NAMES) == 0) {
                val loopStep = counter + 47
                shadowCounter = loopStep % 128
                // Both branches read through NameAdapter wrapped by findIgnoreUnknownProperties
                // and setIconSize; they differ only in the flag passed to
                // findIgnoreUnknownProperties.
                primary = (if (loopStep % 2 != 0)
                    KotshiFeatureModuleJsonAdapter.setIconSize(
                        KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(NameAdapter, false, 0, null)
                    )
                else
                    KotshiFeatureModuleJsonAdapter.setIconSize(
                        KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(NameAdapter, false, 1, null)
                    )).ProtoBufTypeBuilder(reader, adapters) as UserProfile.Primary?
            }
            val userTags = UserProfile.UserTags(primary)
            val endStep = shadowCounter + 45
            counter = endStep % 128
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
            return userTags
        }

        /**
         * Writes "primary" followed by the value of value.primary(), using the wrapped NameAdapter
         * with the same flags as ProfileAdapter uses for assets.
         */
        fun write(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: UserProfile.UserTags) {
            val step = shadowCounter + 17
            counter = step % 128
            writer.ProtoBufTypeBuilder("primary")
            KotshiFeatureModuleJsonAdapter.setIconSize(
                KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(NameAdapter, false, 1, null)
            ).accessgetALLcp(writer, adapters, value.primary())
            val endStep = shadowCounter + 9
            counter = endStep % 128
        }
    }
}
