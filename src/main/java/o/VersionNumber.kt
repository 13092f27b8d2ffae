package o

import java.math.BigInteger
import java.util.regex.Pattern

/**
 * Represents a semver-style version.
 *
 * Equality and ordering use only [major], [minor] and [patch]; [prerelease] is ignored.
 *
 * @property major the major version
 * @property minor the minor version
 * @property patch the patch version
 * @property prerelease the prerelease label, empty if there is none
 */
class VersionNumber private constructor(
        val major: Int,
        val minor: Int,
        val patch: Int,
        @JvmField val prerelease: String) : Comparable<VersionNumber> {

    /**
     * Packs the three parts into 32-bit slots so comparing one number orders by major, then minor,
     * then patch. For example, 1.2.3 becomes (1 << 64) | (2 << 32) | 3.
     */
    private val sortKey: BigInteger by lazy {
        BigInteger.valueOf(major.toLong())
                .shiftLeft(32)
                .or(BigInteger.valueOf(minor.toLong()))
                .shiftLeft(32)
                .or(BigInteger.valueOf(patch.toLong()))
    }

    companion object {
        @JvmField
        val ZERO = VersionNumber(0, 0, 0, "")
        val DEFAULT = VersionNumber(0, 1, 0, "")
        @JvmField
        val ONE = VersionNumber(1, 0, 0, "")

        @JvmField
        val LATEST = ONE

        /**
         * Parse a version from a string.
         *
         * @param version the version to parse
         *
         * @return the parsed [VersionNumber] or null if unable to be parsed
         */
        @JvmStatic
        fun parse(version: String?): VersionNumber? {
            version?.let {
                if (version.isNotBlank()) {
                    // All three numeric parts are required, so "1.2" does not match. Anything
                    // after the first '-' becomes the prerelease, so "1.2.3-rc.1" gives prerelease
                    // "rc.1".
                    val m = Pattern.compile("""(\d+)(?:\.(\d+))(?:\.(\d+))(?:-(.+))?""").matcher(version)
                    return if (m.matches()) VersionNumber(
                            m.group(1)?.toInt() ?: return null,
                            m.group(2)?.toInt() ?: return null,
                            m.group(3)?.toInt() ?: return null,
                            if (m.group(4) != null) m.group(4) else ""
                    ) else null
                }
            }

            // Null, blank and non-matching strings all end here.
            return null
        }
    }

    override fun compareTo(other: VersionNumber): Int {
        return this.sortKey.compareTo(other.sortKey)
    }

    override fun toString(): String {
        // A blank prerelease is left out, so the output is "1.0.0" rather than "1.0.0-".
        val suffix = if (prerelease.isNotBlank()) "-$prerelease" else ""
        return "$major.$minor.$patch$suffix"
    }

    override fun equals(other: Any?): Boolean {
        if (other !is VersionNumber) {
            return false
        }
        // The prerelease is ignored, so 1.0.0-beta equals 1.0.0. hashCode uses the same three
        // fields.
        return major == other.major && minor == other.minor && patch == other.patch
    }

    override fun hashCode(): Int {
        return ((major + 527) * 31 + minor) * 31 + patch
    }
}
