/*
 * Models three navigation outcomes that each carry a VersionSpec. Navigate adds a Uri, Failure
 * adds a Throwable, and Success holds only the spec. Each subclass compares by value over its own
 * fields and derives a matching hash code. Instances of different subclasses never compare equal,
 * even with the same spec.
 */
package o

import android.net.Uri

sealed class NavigationResult {
    class Navigate(
        @JvmField val spec: VersionSpec,
        val uri: Uri
    ) : NavigationResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A Failure or Success with an equal spec still returns false here.
            if (other !is Navigate) return false
            if (spec != other.spec) return false
            if (uri != other.uri) return false
            return true
        }

        override fun hashCode(): Int {
            var result = spec.hashCode()
            // For example, a spec hash of 1 and a uri hash of 2 give 31 * 1 + 2 = 33.
            result = 31 * result + uri.hashCode()
            return result
        }

        override fun toString(): String {
            return "cancelAll(cancel=$spec, values=$uri)"
        }
    }

    class Failure(
        @JvmField val spec: VersionSpec,
        val throwable: Throwable
    ) : NavigationResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure) return false
            if (spec != other.spec) return false
            if (throwable != other.throwable) return false
            return true
        }

        override fun hashCode(): Int {
            var result = spec.hashCode()
            result = 31 * result + throwable.hashCode()
            return result
        }

        override fun toString(): String {
            return "values(valueOf=$spec, cancel=$throwable)"
        }
    }

    class Success(
        @JvmField val spec: VersionSpec
    ) : NavigationResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            if (spec != other.spec) return false
            return true
        }

        override fun hashCode(): Int {
            // With a single field, the spec's hash is returned unchanged.
            return spec.hashCode()
        }

        override fun toString(): String {
            return "valueOf(cancel=$spec)"
        }
    }
}
