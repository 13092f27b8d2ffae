/*
 * Holds the result of a tier card request in one of three states: an image URI, an error with its
 * throwable, or pending. Each state keeps the request that produced it, so a consumer can match
 * the outcome to its request. Equality is by value: two outcomes are equal only when they are the
 * same subtype and their fields are equal.
 */
package o

import android.net.Uri

sealed class TierCardOutcome {

    class Image(@JvmField val request: TierCardRequest, val imageUri: Uri) : TierCardOutcome() {

        override fun toString(): String {
            return "setIconSize(findIgnoreUnknownProperties=" + request + ", setIconSize=" + imageUri + ")"
        }

        override fun hashCode(): Int {
            // The request hash is multiplied by 31 and the URI hash is added. For example, a
            // request hash of 2 and a URI hash of 5 give 67.
            return request.hashCode() * 31 + imageUri.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Image) {
                return false
            }
            if (request != other.request) {
                return false
            }
            return imageUri == other.imageUri
        }
    }

    class Error(@JvmField val request: TierCardRequest, val throwable: Throwable) : TierCardOutcome() {

        override fun toString(): String {
            return "accessgetALLcp(setIconSize=" + request + ", BuiltInFictitiousFunctionClassFactory=" + throwable + ")"
        }

        override fun hashCode(): Int {
            return request.hashCode() * 31 + throwable.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Error) {
                return false
            }
            if (request != other.request) {
                return false
            }
            // Throwable does not override equals, so this compares by identity, and two errors
            // with the same message are unequal.
            return throwable == other.throwable
        }
    }

    class Pending(@JvmField val request: TierCardRequest) : TierCardOutcome() {

        override fun toString(): String {
            return "ProtoBufTypeBuilder(accessgetALLcp=" + request + ")"
        }

        override fun hashCode(): Int {
            // The request hash alone is used here, which matches equals, since equals compares
            // only the request.
            return request.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Pending) {
                return false
            }
            return request == other.request
        }
    }
}
