/*
 * Wraps a Payload in one of two sealed variants, Plain or Keyed, so callers can branch on the
 * variant and get the payload back through unwrap. Each variant bases equality and hashing on its
 * own type and its payload.
 */
package core

import o.Payload

sealed class BundleWrapper private constructor(
    private val backing: Payload
) {

    open fun unwrap(): Payload = backing

    class Plain(
        private val bundle: Payload
    ) : BundleWrapper(bundle) {

        override fun toString(): String {
            return "ProtoBufTypeBuilder(accessgetALLcp=$bundle)"
        }

        override fun hashCode(): Int = bundle.hashCode()

        override fun unwrap(): Payload = bundle

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A Plain and a Keyed holding equal payloads are never equal, yet their hash codes
            // match, because both hash only the payload.
            if (other !is Plain) return false
            return bundle == other.bundle
        }
    }

    class Keyed(
        private val bundle: Payload
    ) : BundleWrapper(bundle) {

        override fun toString(): String {
            return "accessgetALLcp(findIgnoreUnknownProperties=$bundle)"
        }

        override fun hashCode(): Int = bundle.hashCode()

        override fun unwrap(): Payload = bundle

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Keyed) return false
            return bundle == other.bundle
        }
    }
}
