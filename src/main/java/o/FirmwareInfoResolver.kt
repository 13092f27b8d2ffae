/*
 * Picks one firmware package for a companion device from a decoded payload and turns it into a
 * RaltabexFirmwareInfo. firmwareInfoFor calls selectPackageAndType, which rejects unsupported
 * devices and sorts the packages with PackageOrderComparator, itself reading loadPackageOrder. It
 * returns the first package that passes isMatchingPackage or, failing that, hasMatchingChipSet.
 * Package names are compared against strings that the private decode builds from decodeTable, so
 * the companion init must set that table before any decode call. Methods step the shared static
 * seed and cursor counters modulo 128, and their parity chooses between branches.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.firmware_update.dto.DecodedFirmwareInfoPayload
import com.calmevan.firmware_update.dto.FirmwareInfoType
import com.calmevan.firmware_update.dto.FirmwarePackage
import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import com.calmevan.firmware_update.util.MessageDigestAlgorithm
import timber.log.Timber
import java.lang.reflect.Method

class FirmwareInfoResolver {

    companion object {
        // Counters stepped on every call; their parity picks the branch taken.
        private var seed = 0
        private var cursor = 1
        private var decodeSeed = 0
        private var decodeCursor = 1
        /**
         * Source characters for decode. The mapping pass in decode runs only while this is
         * non-null.
         */
        private var decodeTable: CharArray? = null

        /**
         * Exposed to Java as a plain static field. It is filled in the companion init from decode
         * and interned, so equal strings share one instance.
         */
        @JvmField
        val PRIMARY_LABEL: String

        @JvmField
        val SECONDARY_LABEL: String

        /**
         * Two decoded names ranked by index in PackageOrderComparator. A package named by the
         * later entry sorts first.
         */
        private val packageOrder: Array<String>

        /**
         * Runs once when the companion is loaded. It sets decodeTable first, since decode reads
         * it, then decodes four strings in turn, each through its own one-slot out array.
         */
        init {
            initDecodeTable()
            val primary = arrayOfNulls<Any>(1)
            decode(true, byteArrayOf(), intArrayOf(), primary)
            PRIMARY_LABEL = (primary[0] as String).intern()
            val secondary = arrayOfNulls<Any>(1)
            decode(true, byteArrayOf(), intArrayOf(), secondary)
            SECONDARY_LABEL = (secondary[0] as String).intern()
            val first = arrayOfNulls<Any>(1)
            decode(true, byteArrayOf(), intArrayOf(), first)
            val str = (first[0] as String).intern()
            val second = arrayOfNulls<Any>(1)
            decode(true, byteArrayOf(), intArrayOf(), second)
            val str1 = (second[0] as String).intern()
            packageOrder = arrayOf(str, str1)
            val i = cursor + 23
            seed = i % 128
        }

        /**
         * Returns the array held in packageOrder itself, not a copy, so callers must not change
         * it. The counters are stepped twice: for example, seed 0 gives 79, which is odd, so the
         * first parity check is passed over.
         */
        @JvmStatic
        fun loadPackageOrder(): Array<String> {
            val i = seed + 79
            cursor = i % 128
            val order = packageOrder
            if (i % 2 == 0) {
                // Throws NullPointerException.
                (null as Array<Any>?)!!.size
            }
            val next = cursor + 103
            seed = next % 128
            if (next % 2 != 0) {
                // Throws NullPointerException.
                (null as Array<Any>?)!!.size
            }
            return order
        }

        @JvmStatic
        internal fun initDecodeTable() {
            decodeTable = charArrayOf()
        }

        // Builds a string from the encoded table and writes it to out[0].
        @JvmStatic
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // One index object shared by the chained, reverse and shift loops below, so each loop
            // resets state.index before counting.
            val state = DecodeState()
            // params holds offset, length, shift and rotation in that order. offset + length must
            // not exceed the table size, or the copy below throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = decodeTable
            // First pass: each table character, from index 0 or 1 by counter parity, is replaced
            // by the result of a one-argument method called by reflection. The mapped array is
            // then used in place of the table.
            if (source != null) {
                val i = decodeSeed + 27
                decodeCursor = i % 128
                val size = source.size
                val mapped = CharArray(size)
                var index = if (i % 2 == 0) 1 else 0
                while (index < size) {
                    decodeCursor = (decodeSeed + 19) % 128
                    val c = source[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is looked up once and kept in ReflectionCache.methodCache
                        // under a fixed key, so later characters and calls skip the lookup.
                        var method = ReflectionCache.methodCache[145991177]
                        if (method == null) {
                            val classId = KeyEvent.normalizeMetaState(0) + 16
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.resolveClass(
                                classId,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                                -1 - android.os.Process.getGidForName("")
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[145991177] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                    index++
                }
                source = mapped
            }
            // Takes length characters starting at offset. For example, offset 2 and length 3 from
            // a ten-character table give table[2..4].
            var result = CharArray(length)
            System.arraycopy(source, offset, result, 0, length)
            // Optional chained pass: each character is replaced using its own code and the
            // previously decoded character, so every output depends on all the outputs before it.
            if (flags != null) {
                val i = decodeCursor + 115
                decodeSeed = i % 128
                val decoded = CharArray(length)
                var previous: Char
                if (i % 2 != 0) {
                    state.index = 1
                    previous = '\u0001'
                } else {
                    state.index = 0
                    previous = '\u0000'
                }
                while (state.index < length) {
                    decodeCursor = (decodeSeed + 59) % 128
                    // A flag of 1 picks one cached two-argument method; any other flag value picks
                    // a second one.
                    if (flags[state.index].toInt() == 1) {
                        val position = state.index
                        val current = result[state.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache[939816442]
                            if (method == null) {
                                val classId = 16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.resolveClass(
                                    classId,
                                    ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar(),
                                    Color.green(0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[939816442] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    } else {
                        val position = state.index
                        val current = result[state.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache[-550088702]
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.resolveClass(
                                    16 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    View.resolveSizeAndState(0, 0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-550088702] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    }
                    // Carries this output into the call for the next character.
                    previous = decoded[state.index]
                    // The loop itself never advances state.index. It relies on this call, which
                    // receives the state object twice, to move the index on.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache[445064575]
                        if (method == null) {
                            val classId = 16 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.resolveClass(
                                classId,
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                ViewConfiguration.getFadingEdgeLength() shr 16
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[445064575] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Rotates left by rotation. With length 5 and rotation 2, split is 3, so "abcde"
            // becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reverses the characters. For example, "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // Subtracts shift from each character code, starting at index 0 or 1 by counter
            // parity. For example, 'd' (100) with shift 3 becomes 'a' (97).
            if (shift > 0) {
                val i = decodeCursor + 101
                decodeSeed = i % 128
                if (i % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < length) {
                    result[state.index] = result[state.index] - params[2]
                    state.index++
                }
            }
            // The result goes out through out[0] because the method returns nothing; callers cast
            // it to String.
            out[0] = String(result)
        }
    }

    /**
     * Builds the firmware info from the selected package. Any exception from selectPackageAndType,
     * such as no eligible package, passes straight to the caller.
     */
    fun firmwareInfoFor(
        decodedFirmwareInfoPayload: DecodedFirmwareInfoPayload,
        companionDevice: CompanionDevice
    ): RaltabexFirmwareInfo {
        val i =
            seed + 75
        cursor = i % 128
        if (i % 2 == 0) {
            selectPackageAndType(decodedFirmwareInfoPayload.packages, companionDevice)
            // Throws NullPointerException.
            (null as Any?)!!.hashCode()
        }
        val selectPackageAndType1 = selectPackageAndType(decodedFirmwareInfoPayload.packages, companionDevice)
        val firmwarePackage1 = selectPackageAndType1.first
        val firmwarePackageType1 = selectPackageAndType1.second
        val version1: String

        // Packages accepted by chip set (VCELL) report versionCode; all others report versionName.
        if (firmwarePackageType1 == FirmwareInfoType.VCELL) {
            version1 = firmwarePackage1.versionCode
            cursor = (seed + 123) % 128
        } else {
            version1 = firmwarePackage1.versionName
        }

        // The file name is the last '/'-separated segment of the uri, so "a/b/fw.bin" gives
        // "fw.bin", and a uri without '/' is used whole. The checksum is tagged as MD5, and the
        // remaining optional fields are left null or false.
        return RaltabexFirmwareInfo(
            version1,
            firmwarePackage1.uri,
            firmwarePackage1.uri.split("/").last(),
            firmwarePackage1.checksum,
            MessageDigestAlgorithm.MD5, null, null, null, null, false, firmwarePackageType1
        )

    }

    private fun selectPackageAndType(firmwarePackages: List<FirmwarePackage>, companionDevice: CompanionDevice): Pair<FirmwarePackage, FirmwareInfoType> {
        if (!CompanionDeviceHelper.isSupported(companionDevice)) {
            throw Exception("Unsupported device " + companionDevice.id + " for retrieving firmware package")
        }
        // Stays RALTABEX unless a package is accepted by chip set alone.
        var packageType = FirmwareInfoType.RALTABEX

        try {
            // Walks the packages in comparator order and returns the first acceptable one, so the
            // sort order decides which of several matches wins. An empty list falls straight
            // through to the final throw.
            for (firmwarePackage in firmwarePackages.sortedWith(PackageOrderComparator())) {

                // A package that fails the name, signing and version check can still be accepted
                // when its chip set matches the device. It is then returned as VCELL.
                if (!isMatchingPackage(firmwarePackage, companionDevice)) {
                    val step = seed + 67
                    cursor = step % 128
                    val chipSetMatches = hasMatchingChipSet(firmwarePackage, companionDevice)
                    if (step % 2 == 0) {
                        // Throws NullPointerException.
                        (null as Array<Any>?)!!.size
                    }
                    if (chipSetMatches) {
                        packageType =
                            FirmwareInfoType.VCELL
                        seed = (cursor + 89) % 128

                    } else {
                        continue
                    }
                }
                cursor = (seed + 19) % 128

                val next = cursor + 125
                seed = next % 128
                val pair = Pair<FirmwarePackage, FirmwareInfoType>(firmwarePackage, packageType)
                if (next % 2 != 0) {
                    // Throws NullPointerException.
                    (null as Any?)!!.hashCode()
                }
                return pair

            }
        } catch (e: NoSuchElementException) {
            // Reported as no eligible package below.
        }
        // Reached when no package in the list is accepted.
        throw Exception("No eligible FW package found for " + companionDevice.id)
    }

    /**
     * Accepts only a package that meets three conditions: its name matches a decoded label, it is
     * signed with "release-keys", and FirmwareVersionComparator reports its versionName as an
     * update over the device's firmwareVersion.
     */
    private fun isMatchingPackage(firmwarePackage: FirmwarePackage, companionDevice: CompanionDevice): Boolean {
        val i = seed + 47
        cursor = i % 128
        val packageName = firmwarePackage.packageName
        val out = arrayOfNulls<Any>(1)
        if (i % 2 == 0) {
            decode(false, byteArrayOf(), intArrayOf(), out)
        } else {
            decode(true, byteArrayOf(), intArrayOf(), out)
        }
        if (packageName != (out[0] as String).intern()) {
            return false
        }
        if (firmwarePackage.signingTag == "release-keys") {
            seed = (cursor + 105) % 128
            return FirmwareVersionComparator.Companion.getInstance().isUpdateAvailable(companionDevice.firmwareVersion, firmwarePackage.versionName)
        }
        return false

    }

    /**
     * Accepts a package only when three conditions hold: the device has a chip-set attribute, the
     * package name matches a decoded label, and the package's "chip_set" artifact tag equals that
     * attribute.
     */
    private fun hasMatchingChipSet(firmwarePackage: FirmwarePackage, companionDevice: CompanionDevice): Boolean {
        val i = seed + 49
        cursor = i % 128
        // A missing attribute is logged with the device id and rejects the package.
        val attribute = companionDevice.attributeMap.get("valencellChipSet") as String?
        if (attribute == null) {
            Timber.d("Companion device " + companionDevice.id + " has null v type info.")
            return false
        }
        val packageName = firmwarePackage.packageName
        val out = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(), intArrayOf(), out)
        if (packageName == (out[0] as String).intern()) {
            seed = (cursor + 105) % 128
            val artifactTags = firmwarePackage.artifactTags
            val chipSet: String?
            if (artifactTags != null) {
                cursor = (seed + 115) % 128
                chipSet = artifactTags["chip_set"]
            } else {
                chipSet = null
            }
            return chipSet == attribute
        }
        return false
    }

}
