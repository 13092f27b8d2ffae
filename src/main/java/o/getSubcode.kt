/*
 * Nested singleton adapters convert a tree of ScheduledClassQuery values to and from a streaming
 * reader and writer. The tree runs Data, ScheduledClass, OnScheduledClass, ScheduledUsers, Edge,
 * Node, Assets, Asset. Each read method asks the reader which entry of its responseNames comes
 * next, hands that field to a child adapter, and builds the value once the reader answers with
 * anything else. Each write method emits every field name and then passes the value to the same
 * child adapter that reading uses. AssetsAdapter is the exception: its single field name is not a
 * literal but is decoded at start-up by decrypt, so initRoundKeys must run before the first
 * decrypt call.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * The adapters refer to one another directly as objects, so a read or write of Data walks down the
 * whole tree through these nested calls.
 */
object ScheduledClassResponseAdapter {

    object AssetsAdapter : DeserializedPackageFragmentImplclassDataFinder1<ScheduledClassQuery.Assets> {

        /**
         * Stays null until initRoundKeys runs. decrypt reads its size through a non-null
         * assertion, so calling decrypt first would throw.
         */
        private var roundKeys: IntArray? = null

        /**
         * Holds exactly one name, produced by decrypt during init. Because it is a val, this is
         * the only place the value can be set.
         */
        @JvmField
        val responseNames: List<String>

        init {
            // This must come first: decrypt sizes its key copy from roundKeys. The 18 entries
            // cover keys[0] to keys[15], one per round, plus keys[16] and keys[17] for the final
            // step.
            initRoundKeys()
            // The sign of uptimeMillis picks the output length: positive gives 6 - 1 = 5
            // characters, zero gives 6 and negative gives 7. On a running device uptime is
            // positive, so 5 of the 8 decoded characters are kept.
            val uptimeMillis = SystemClock.uptimeMillis()
            val out = arrayOfNulls<Any>(1)
            decrypt(6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                intArrayOf(-1532610861, -447595849, 1598901441, 843066651), out)
            // intern makes every decode of the same text share one String instance.
            responseNames = listOf((out[0] as String).intern())
        }

        // Decodes the encoded words into out[0] with a 16-round Feistel cipher whose steps are looked up by reflection.
        private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {

            // state carries the two 32-bit halves and the block index. It is passed to the
            // reflected methods h and k, so they see and can change the same fields.
            val state = CipherState()
            val quad = CharArray(4)
            // Each Int yields two 16-bit chars, so four input words give eight characters.
            val chars = CharArray(data.size * 2)

            var sizedKeys = roundKeys
            val firstSource = sizedKeys
            if (firstSource != null) {
                val mapped = IntArray(firstSource.size)
                for (index in firstSource.indices) {
                    // The reflected static method j is applied to every stored key. The lookup is
                    // cached in methodCache under a fixed key, so the class is loaded only on the
                    // first call.
                    mapped[index] = try {
                        var method = CipherMethods.methodCache[1950667890]
                        if (method == null) {
                            val offsetAfter = TextUtils.getOffsetAfter("", 0)
                            val threadMillis = SystemClock.currentThreadTimeMillis()
                            method = (CipherMethods.loadClass(offsetAfter,
                                (if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1) + 15,
                                (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                            CipherMethods.methodCache[1950667890] = method
                        }
                        (method as Method).invoke(null, firstSource[index]) as Int
                    } catch (e: Throwable) {
                        // Reflective invoke wraps exceptions thrown by the target. Rethrowing the
                        // cause surfaces the original exception instead of the wrapper.
                        throw e.cause ?: e
                    }
                }
                sizedKeys = mapped
            }

            // keyCount sets how many keys are copied. The rounds index up to keys[17], so the
            // count must be at least 18.
            val keyCount = sizedKeys!!.size
            // keys is a fresh array, so mixKeys changes only this copy and never roundKeys itself.
            val keys = IntArray(keyCount)

            var sourceKeys = roundKeys
            val secondSource = sourceKeys
            if (secondSource != null) {
                val mapped = IntArray(secondSource.size)
                for (index in secondSource.indices) {
                    mapped[index] = try {
                        var method = CipherMethods.methodCache[1950667890]
                        if (method == null) {
                            // Same cache key as the first pass, so when the first pass has already
                            // stored j, this branch is skipped.
                            method = (CipherMethods.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0),
                                15 - TextUtils.lastIndexOf("", '0', 0),
                                (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                            CipherMethods.methodCache[1950667890] = method
                        }
                        (method as Method).invoke(null, secondSource[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = mapped
            }

            // This copies the mapped keys from the second pass into the working array. It copies
            // keyCount entries, so both passes must produce arrays of that length.
            System.arraycopy(sourceKeys, 0, keys, 0, keyCount)

            // The loop body never changes state.index itself. The loop can end only if the
            // reflected call to k at the bottom moves the index forward.
            state.index = 0
            while (true) {
                if (state.index >= data.size) {
                    // length must not exceed chars.size. With four words, chars has 8 slots and
                    // the usual length of 5 takes chars[0] to chars[4].
                    out[0] = String(chars, 0, length)
                    return
                }

                // One block reads data[index] and data[index + 1], so index + 1 must stay in
                // range. Each word is split into a high char and a low char. For example,
                // 0x00010002 gives 0x0001 and 0x0002.
                quad[0] = (data[state.index] shr 16).toChar()
                quad[1] = data[state.index].toChar()
                quad[2] = (data[state.index + 1] shr 16).toChar()
                quad[3] = data[state.index + 1].toChar()
                // The chars are joined back into 32-bit halves: (0x0001 shl 16) + 0x0002 =
                // 0x00010002 becomes left.
                state.left = (quad[0].code shl 16) + quad[1].code
                state.right = (quad[2].code shl 16) + quad[3].code
                // mixKeys runs on the working keys before the rounds of each block and again after
                // them, so later blocks see changed keys.
                CipherState.mixKeys(keys)

                // Each of the 16 rounds XORs left with keys[round], passes it through the round
                // function, and combines the result in h. The halves then swap: old right becomes
                // left and h's result becomes right.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.round(state.left)
                    val next = try {
                        var method = CipherMethods.methodCache[-1236057948]
                        if (method == null) {
                            method = (CipherMethods.loadClass(TextUtils.getOffsetAfter("", 0),
                                (KeyEvent.getMaxKeyCode() shr 16) + 16,
                                ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                                .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            CipherMethods.methodCache[-1236057948] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }

                // This swaps the halves back after the last round, then XORs right with keys[16]
                // and left with keys[17].
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]

                // The two halves are split back into four 16-bit chars, high part first, to match
                // how the block was read.
                quad[0] = (state.left ushr 16).toChar()
                quad[1] = state.left.toChar()
                quad[2] = (state.right ushr 16).toChar()
                quad[3] = state.right.toChar()
                CipherState.mixKeys(keys)

                // The block is written at an offset of twice the index. With index 0, chars[0] to
                // chars[3] are filled.
                chars[state.index * 2] = quad[0]
                chars[state.index * 2 + 1] = quad[1]
                chars[state.index * 2 + 2] = quad[2]
                chars[state.index * 2 + 3] = quad[3]

                // k receives state after every block, before the loop checks the index again.
                try {
                    var method = CipherMethods.methodCache[-279142732]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (CipherMethods.loadClass(
                            1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()) as Class<*>)
                            .getMethod("k", Any::class.java, Any::class.java)
                        CipherMethods.methodCache[-279142732] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * The loop continues while the reader reports name 0, the decoded name. If the field
         * repeats, the last asset wins. If it never appears, asset!! throws a
         * NullPointerException.
         */
        override fun ProtoBufTypeBuilder(reader: textKeepUpright, adapters: isBinary): ScheduledClassQuery.Assets {

            var asset: ScheduledClassQuery.Asset? = null

            while (reader.BuiltInFictitiousFunctionClassFactory(responseNames) == 0) {
                asset = KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(AssetAdapter, false, 1, null).ProtoBufTypeBuilder(reader, adapters)
            }

            return ScheduledClassQuery.Assets(asset!!)
        }

        /**
         * The name is decoded again on every write with the same arguments as init, so the written
         * key matches responseNames[0] whenever uptime has the same sign.
         */
        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: ScheduledClassQuery.Assets) {

            val uptimeMillis = SystemClock.uptimeMillis()
            val out = arrayOfNulls<Any>(1)
            decrypt(6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                intArrayOf(-1532610861, -447595849, 1598901441, 843066651), out)

            writer.ProtoBufTypeBuilder((out[0] as String).intern())

            KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(AssetAdapter, false, 1, null).accessgetALLcp(writer, adapters, value.asset)
        }

        // Round keys of the string cipher.
        internal fun initRoundKeys() {
            // A new array replaces any earlier one each time this runs.
            roundKeys = IntArray(18)
        }
    }

    object AssetAdapter : DeserializedPackageFragmentImplclassDataFinder1<ScheduledClassQuery.Asset> {

        @JvmField
        val responseNames: List<String> = listOf("location")

        /**
         * location comes from the adapter that the passed adapters resolve for LocationType.type,
         * not from a fixed adapter. A missing location makes location!! throw.
         */
        override fun ProtoBufTypeBuilder(reader: textKeepUpright, adapters: isBinary): ScheduledClassQuery.Asset {

            var location: String? = null

            while (reader.BuiltInFictitiousFunctionClassFactory(responseNames) == 0) {
                location = adapters.setIconSize<String>(LocationType.type).ProtoBufTypeBuilder(reader, adapters)
            }

            return ScheduledClassQuery.Asset(location!!)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: ScheduledClassQuery.Asset) {

            writer.ProtoBufTypeBuilder("location")

            adapters.setIconSize<String>(LocationType.type).accessgetALLcp(writer, adapters, value.location)
        }
    }

    object ScheduledClassAdapter : DeserializedPackageFragmentImplclassDataFinder1<ScheduledClassQuery.ScheduledClass> {

        @JvmField
        val responseNames: List<String> = listOf("__typename")

        /**
         * Only __typename is listed in responseNames, so the loop reads that one field. The
         * fragment fields are read afterwards from the same reader.
         */
        override fun ProtoBufTypeBuilder(reader: textKeepUpright, adapters: isBinary): ScheduledClassQuery.ScheduledClass {

            var onScheduledClass: ScheduledClassQuery.OnScheduledClass? = null
            var __typename: String? = null

            while (reader.BuiltInFictitiousFunctionClassFactory(responseNames) == 0) {
                __typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, adapters)
            }

            // A missing __typename fails with an IllegalStateException that carries this message,
            // not with a bare null error.
            checkNotNull(__typename) { "__typename was not found" }

            // The condition compares __typename against "ScheduledClass" using values from
            // adapters. When it is false, onScheduledClass stays null.
            if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("ScheduledClass"),
                    adapters.setIconSize().accessgetALLcp(), __typename, adapters.setIconSize(), null)) {
                // This call on the reader comes before OnScheduledClassAdapter reads, so it has to
                // stay ahead of that read.
                reader.printStackTrace()
                onScheduledClass = OnScheduledClassAdapter.ProtoBufTypeBuilder(reader, adapters)
            }

            return ScheduledClassQuery.ScheduledClass(__typename, onScheduledClass)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: ScheduledClassQuery.ScheduledClass) {

            writer.ProtoBufTypeBuilder("__typename")

            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, adapters, value.__typename)

            // The fragment's fields are written inline after __typename with no key of their own,
            // and nothing is written when it is null.
            value.onScheduledClass?.let {

                OnScheduledClassAdapter.accessgetALLcp(writer, adapters, it)
            }
        }
    }

    object OnScheduledClassAdapter : DeserializedPackageFragmentImplclassDataFinder1<ScheduledClassQuery.OnScheduledClass> {

        @JvmField
        val responseNames: List<String> = listOf("scheduledUsers")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, adapters: isBinary): ScheduledClassQuery.OnScheduledClass {

            var scheduledUsers: ScheduledClassQuery.ScheduledUsers? = null

            // Only scheduledUsers is listed. scheduledUsers!! throws if the reader never reports
            // it.
            while (reader.BuiltInFictitiousFunctionClassFactory(responseNames) == 0) {
                scheduledUsers = KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(ScheduledUsersAdapter, false, 1, null).ProtoBufTypeBuilder(reader, adapters)
            }

            return ScheduledClassQuery.OnScheduledClass(scheduledUsers!!)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: ScheduledClassQuery.OnScheduledClass) {

            writer.ProtoBufTypeBuilder("scheduledUsers")

            KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(ScheduledUsersAdapter, false, 1, null).accessgetALLcp(writer, adapters, value.scheduledUsers)
        }
    }

    object ScheduledUsersAdapter : DeserializedPackageFragmentImplclassDataFinder1<ScheduledClassQuery.ScheduledUsers> {

        @JvmField
        val responseNames: List<String> = listOf("totalCount", "edges")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, adapters: isBinary): ScheduledClassQuery.ScheduledUsers {

            var totalCount: Int? = null
            var edges: List<ScheduledClassQuery.Edge>? = null

            // Fields may arrive in any order: 0 fills totalCount and 1 fills edges. Any other
            // answer ends the read, and both fields are required by the non-null assertions.
            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(responseNames)) {
                    0 -> totalCount = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder(reader, adapters)
                    // EdgeAdapter is wrapped twice, first by findIgnoreUnknownProperties and then
                    // by accessgetALLcp, and the result's setIconSize reads the whole edges list.
                    1 -> edges = KotshiFeatureModuleJsonAdapter.accessgetALLcp(KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(EdgeAdapter, false, 1, null)).setIconSize(reader, adapters)
                    else -> return ScheduledClassQuery.ScheduledUsers(totalCount!!, edges!!)
                }
            }
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: ScheduledClassQuery.ScheduledUsers) {

            // Writing always emits totalCount before edges, whatever order the input used.
            writer.ProtoBufTypeBuilder("totalCount")

            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.accessgetALLcp(writer, adapters, value.totalCount)

            writer.ProtoBufTypeBuilder("edges")

            // Writing uses the same double wrapping as reading, so the list is written in the
            // shape it was read.
            KotshiFeatureModuleJsonAdapter.accessgetALLcp(KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(EdgeAdapter, false, 1, null)).accessgetALLcp(writer, adapters, value.edges)
        }
    }

    object NodeAdapter : DeserializedPackageFragmentImplclassDataFinder1<ScheduledClassQuery.Node> {

        @JvmField
        val responseNames: List<String> = listOf("id", "assets")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, adapters: isBinary): ScheduledClassQuery.Node {

            var id: String? = null
            var assets: ScheduledClassQuery.Assets? = null

            // id is required through id!!. assets may stay null, and Node is built with that null
            // as is.
            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(responseNames)) {
                    0 -> id = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, adapters)
                    // assets goes through an extra KotshiFeatureModuleJsonAdapter.setIconSize
                    // wrapper, and the write path uses the same wrapper for value.assets.
                    1 -> assets = KotshiFeatureModuleJsonAdapter.setIconSize(KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(AssetsAdapter, false, 1, null)).ProtoBufTypeBuilder(reader, adapters)
                    else -> return ScheduledClassQuery.Node(id!!, assets)
                }
            }
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: ScheduledClassQuery.Node) {

            writer.ProtoBufTypeBuilder("id")

            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, adapters, value.id)

            writer.ProtoBufTypeBuilder("assets")

            KotshiFeatureModuleJsonAdapter.setIconSize(KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(AssetsAdapter, false, 1, null)).accessgetALLcp(writer, adapters, value.assets)
        }
    }

    object DataAdapter : DeserializedPackageFragmentImplclassDataFinder1<ScheduledClassQuery.Data> {

        @JvmField
        val responseNames: List<String> = listOf("scheduledClass")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, adapters: isBinary): ScheduledClassQuery.Data {

            var scheduledClass: ScheduledClassQuery.ScheduledClass? = null

            while (reader.BuiltInFictitiousFunctionClassFactory(responseNames) == 0) {
                // Unlike the other children, ScheduledClassAdapter is wrapped by
                // BuiltInFictitiousFunctionClassFactory with true. The write path uses the same
                // wrapper, so both directions match.
                scheduledClass = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(ScheduledClassAdapter, true).ProtoBufTypeBuilder(reader, adapters)
            }

            // scheduledClass!! throws if the reader never reports the field.
            return ScheduledClassQuery.Data(scheduledClass!!)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: ScheduledClassQuery.Data) {

            writer.ProtoBufTypeBuilder("scheduledClass")

            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(ScheduledClassAdapter, true).accessgetALLcp(writer, adapters, value.scheduledClass)
        }
    }

    object EdgeAdapter : DeserializedPackageFragmentImplclassDataFinder1<ScheduledClassQuery.Edge> {

        @JvmField
        val responseNames: List<String> = listOf("node")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, adapters: isBinary): ScheduledClassQuery.Edge {

            var node: ScheduledClassQuery.Node? = null

            // The last node read wins if the field repeats. If it is absent, node!! throws.
            while (reader.BuiltInFictitiousFunctionClassFactory(responseNames) == 0) {
                node = KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(NodeAdapter, false, 1, null).ProtoBufTypeBuilder(reader, adapters)
            }

            return ScheduledClassQuery.Edge(node!!)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, adapters: isBinary, value: ScheduledClassQuery.Edge) {

            writer.ProtoBufTypeBuilder("node")

            // The node is written through the same wrapped NodeAdapter that reads it, so both
            // directions stay in step.
            KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(NodeAdapter, false, 1, null).accessgetALLcp(writer, adapters, value.node)
        }
    }
}
