/*
 * Holds a configuration record made of a key, an endpoint, a tag, a version and a name, and writes
 * its data-class members out by hand. The endpoint is built from host and path wrappers around
 * strings. Equality and hashing both use all five fields, with the endpoint comparing its host and
 * path, so two entries match only when every string and the version match.
 */
package o

public data class ConfigEntry(
    val key: String,
    val endpoint: Endpoint,
    val tag: String,
    val version: Int,
    val name: String
) : Labeled {
    override fun toString(): String {
        // Each value is printed under a label that differs from its property name, so logs show
        // these labels rather than the field names.
        return "AFa1cSDK4(BuiltInFictitiousFunctionClassFactory=${key}, accessgetALLcp=${endpoint}, setIconSize=${tag}, findIgnoreUnknownProperties=${version}, ProtoBufTypeBuilder=${name})"
    }

    override fun hashCode(): Int {
        // Folds the five field hashes in declaration order with multiplier 31, using the same
        // fields equals checks so equal entries hash alike.
        return (((key.hashCode() * 31 + endpoint.hashCode()) * 31 + tag.hashCode()) * 31 + version.hashCode()) * 31 + name.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConfigEntry) {
            return false
        }

        if (key != other.key) {
            return false
        }

        if (endpoint != other.endpoint) {
            return false
        }

        if (tag != other.tag) {
            return false
        }

        if (version != other.version) {
            return false
        }

        if (name != other.name) {
            return false
        }

        return true
    }

    data class Endpoint(
        val host: Host,
        val path: Path
    ) {
        override fun toString(): String {
            return "setIconSize(BuiltInFictitiousFunctionClassFactory=${host}, setIconSize=${path})"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Endpoint) return false
            return host == other.host && path == other.path
        }

        override fun hashCode(): Int {
            var result = host.hashCode()
            // Mixes host and path with the same 31-multiplier scheme, which keeps the hash
            // consistent with the equals above.
            result = 31 * result + path.hashCode()
            return result
        }
    }

    data class Host(val value: kotlin.String) {
        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=${value})"
        }
    }

    data class Path(val value: kotlin.String) {
        override fun toString(): String {
            return "findIgnoreUnknownProperties(accessgetALLcp=${value})"
        }
    }
}
