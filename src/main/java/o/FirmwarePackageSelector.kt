/*
 * Turns a decoded firmware payload into the firmware info for one companion device.
 * buildFirmwareInfo calls findPackage, which rejects unsupported devices, sorts the packages with
 * PackagePriorityComparator and takes the first one that either passes isEligible or matches the
 * device's chip set; which test passed decides the firmware type. The companion object builds the
 * two package names and the priority array once at class load by running decode over a shared char
 * table. decode calls helper methods loaded by reflection and caches them in
 * DecoderClasses.methodCache.
 */
package o

import android.graphics.PointF
import android.text.AndroidCharacter
import android.text.TextUtils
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
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Builds the firmware info for a companion device from the package with the highest priority
 * that the device is eligible for.
 */
class FirmwarePackageSelector {
    /**
     * Exceptions from findPackage, for an unsupported device or when no package qualifies, reach
     * the caller unchanged.
     */
    fun buildFirmwareInfo(firmwarePackagesInfo: DecodedFirmwareInfoPayload, device: CompanionDevice): RaltabexFirmwareInfo {
        // Find the package with highest priority that matches the specified device and set other properties
        val (firmwarePackage, firmwareType) = findPackage(firmwarePackagesInfo.packages, device)
        // A VCELL package is reported by its versionCode, every other type by its versionName.
        val firmwareVersion = when (firmwareType) {
            FirmwareInfoType.VCELL -> firmwarePackage.versionCode
            else -> firmwarePackage.versionName
        }
        // The file name is the last path segment of the package URI, so a/b/fw.bin gives fw.bin
        // and a URI without a slash is used whole; the checksum is always paired with MD5.
        return RaltabexFirmwareInfo(firmwareVersion, firmwarePackage.uri,
                firmwarePackage.uri.split("/").last(), firmwarePackage.checksum,
                MessageDigestAlgorithm.MD5, type = firmwareType)
    }

    private fun findPackage(packages: List<FirmwarePackage>, device: CompanionDevice): Pair<FirmwarePackage, FirmwareInfoType> {
        // Support is checked before any package is looked at, so an unsupported device fails even
        // when the list holds a matching package.
        if (!SupportedDevices.isSupported(device)) {
            throw Exception("Unsupported device ${device.id} for retrieving firmware package")
        }

        // sortedWith returns a new list from a stable sort, so packages of equal priority keep
        // their input order and the caller's list is not reordered.
        try {
            // The lambda below captures and changes this; it stays RALTABEX unless the chosen
            // package was accepted by matchesChipSet.
            var firmwareType = FirmwareInfoType.RALTABEX
            // Packages are tried in order of priority; the first eligible one is taken
            val pkg = packages.sortedWith(PackagePriorityComparator<FirmwarePackage>())
                    .first { candidate ->
                        isEligible(candidate, device) || matchesChipSet(candidate, device).also { matches ->
                            if (matches) {
                                // first stops at the first candidate that returns true, and
                                // matchesChipSet runs only when isEligible was false, so VCELL is
                                // set only for the package actually returned.
                                firmwareType = FirmwareInfoType.VCELL
                            }
                        }
                    }
            return pkg to firmwareType
        } catch (e: NoSuchElementException) {
            // first throws this when the list is empty or no candidate passes either test; it is
            // turned into a plain Exception naming the device.
            throw Exception("No eligible FW package found for ${device.id}")
        }
    }

    /**
     * Returns whether the device is eligible to upgrade based on package name, signing tag
     * and version name of the FW package and the firmware version of the device.
     */
    private fun isEligible(pkg: FirmwarePackage, device: CompanionDevice): Boolean {
        // Only packages named secondaryPackageName qualify; checking the name first skips the
        // signing and version checks for all others.
        if (pkg.packageName != secondaryPackageName) {
            return false
        }

        // Only upgrade with packages signed with release keys
        return pkg.signingTag == "release-keys"
                && VersionCheck.provider.getInstance().shouldUpdate(device.firmwareVersion, pkg.versionName)
    }

    /**
     * Accepts a package named primaryPackageName whose chip_set artifact tag equals a device
     * attribute read under a decoded key; the attribute is read first, so a device without it is
     * logged and rejected whatever the package.
     */
    private fun matchesChipSet(pkg: FirmwarePackage, device: CompanionDevice): Boolean {
        val versionType = device.attributeMap[decode(byteArrayOf(0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1),
                false, intArrayOf(28, 16, 0, 0)).intern()] ?: run {
            Timber.d("Companion device ${device.id} has null v type info.")
            // Returns from matchesChipSet itself, not just from run, so the name and tag checks
            // below are skipped.
            return false
        }
        if (pkg.packageName != primaryPackageName) {
            return false
        }
        val chipSet = pkg.artifactTags?.get("chip_set")
        // A package with no artifactTags or no chip_set tag yields null, which never equals the
        // non-null attribute value.
        return chipSet == versionType
    }

    /**
     * Initialised once when the class is loaded; isEligible, matchesChipSet and the comparator all
     * read the names set up here.
     */
    companion object {
        /**
         * Package names in order of priority: packages whose name comes later in this array are
         * tried first, packages with any other name last.
         */
        @JvmField
        val primaryPackageName: String
        @JvmField
        val secondaryPackageName: String
        private val packageNameArray: Array<String?>
        /**
         * Source characters shared by every decode call; decode maps a copy each time and never
         * writes back to this field.
         */
        private var charTable: CharArray? = null

        init {
            // Must run first, because every decode call below reads charTable.
            initCharTable()
            primaryPackageName = decode(byteArrayOf(0, 1, 0, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 0),
                    false, intArrayOf(0, 19, 0, 19)).intern()
            secondaryPackageName = decode(byteArrayOf(1, 1, 0, 1, 1, 0, 1, 1, 0),
                    false, intArrayOf(19, 9, 185, 0)).intern()
            // Entry 0 is decoded with the same arguments as primaryPackageName and entry 1 with
            // those of secondaryPackageName, so the comparator ranks secondary packages first,
            // primary second and any other name, at index -1, last.
            packageNameArray = (arrayOfNulls<String>(2).apply {
                this[0] = decode(byteArrayOf(0, 1, 0, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 0),
                        false, intArrayOf(0, 19, 0, 19)).intern()
                this[1] = decode(byteArrayOf(1, 1, 0, 1, 1, 0, 1, 1, 0),
                        false, intArrayOf(19, 9, 185, 0)).intern()
            })
        }

        /**
         * PackagePriorityComparator reads this array on every comparison.
         */
        @JvmStatic
        fun packageNames() = packageNameArray

        private fun initCharTable() {
            charTable = charArrayOf('\u09b4', '\u09e6', '\u09ec', '\u09f3', '\u09ee', '\u09e5', '\u09c7',
                    '\u09d2', '\u09eb', '\u09e6', '\u09e8', '\u09e9', '\u09e8', '\u09e4', '\u09e8', '\u09ec', '\u09cd',
                    '\u09c0', '\u09cb', '\u0910', '\u089f', '\u08a5', '\u08ac', '\u08a7', '\u089e', '\u0880', '\u0979',
                    '\u0884', '\u09bb', '\u09eb', '\u09e6', '\u09e8', '\u09e9', '\u09e8', '\u09e4', '\u09e8', '\u09ec',
                    '\u09d7', '\u09d5', '\u09e8', '\u09ec', '\u09e1', '\u09dc', '\u09ec')
        }

        /**
         * Decodes a string stored in the char table; [params] holds offset, length, shift and rotation.
         * Errors from the reflective helpers are rethrown by their cause.
         */
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            val state = DecoderState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // table is a local reference, so the mapping below leaves charTable untouched; the
            // whole table is mapped again on every call even though only length characters are
            // used.
            var table = charTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    val current = table[i]
                    mapped[i] = try {
                        // Each helper Method is looked up under a fixed cache key and reused by
                        // later calls; the arguments to load come from framework calls.
                        var method: Any? = DecoderClasses.methodCache[1950906218]
                        if (method == null) {
                            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (DecoderClasses.load(View.resolveSize(0, 0),
                                    15 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1),
                                    (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                                    .getMethod("r", Int::class.javaPrimitiveType)
                            DecoderClasses.methodCache[1950906218] = method
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the helper in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // helper's own exception; the same pattern repeats for each helper below.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Takes length characters starting at offset; offset plus length must not exceed the
            // table size, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)
            // Each character is decoded from itself and the previously decoded character; a flag
            // of 1 selects helper q and any other value helper t, so flags must hold at least
            // length entries.
            if (flags != null) {
                val decoded = CharArray(length)
                state.index = 0
                // The first character is paired with the null character as its predecessor.
                var previous = '\u0000'
                // Nothing in this loop increments state.index, so it can only end if the p call,
                // which receives state, advances it.
                while (state.index < length) {
                    val position = state.index
                    val current = chars[state.index]
                    if (flags[state.index] == 1.toByte()) {
                        decoded[position] = try {
                            var method: Any? = DecoderClasses.methodCache[-939239366]
                            if (method == null) {
                                val zeroLength = PointF.length(0.0f, 0.0f)
                                method = (DecoderClasses.load(
                                        if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1,
                                        16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                        (58394 - View.combineMeasuredStates(0, 0)).toChar()) as Class<*>)
                                        .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderClasses.methodCache[-939239366] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            var method: Any? = DecoderClasses.methodCache[1723271677]
                            if (method == null) {
                                val first = ViewConfiguration.getLongPressTimeout() shr 16
                                val second = TextUtils.indexOf("", "", 0, 0) + 16
                                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = (DecoderClasses.load(first, second,
                                        ((if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 58394).toChar())
                                        as Class<*>)
                                        .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderClasses.methodCache[1723271677] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The decoded result, not the source character, is passed to the next step.
                    previous = decoded[state.index]
                    try {
                        var method: Any? = DecoderClasses.methodCache[-1367509575]
                        if (method == null) {
                            method = (DecoderClasses.load(AndroidCharacter.getMirror('0').code - 48,
                                    (KeyEvent.getMaxKeyCode() shr 16) + 16,
                                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("p", Any::class.java, Any::class.java)
                            DecoderClasses.methodCache[-1367509575] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab;
            // a rotation larger than length makes rest negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, chars, rest, rotation)
                System.arraycopy(copy, rotation, chars, 0, rest)
            }
            // Reversal comes after rotation, so order matters: abcde with rotation 2 and reverse
            // gives baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Runs last and subtracts shift from every character code, so shift 3 turns d into a.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - shift
                    state.index++
                }
            }
            return String(chars)
        }
    }
}
