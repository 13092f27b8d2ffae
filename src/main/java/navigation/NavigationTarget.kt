/*
 * Models navigation destinations as a sealed set of value-like targets. Four classes hand-write
 * equals, hashCode and toString over their constructor fields, so targets holding the same values
 * compare equal and hash alike, while Empty is a single shared instance.
 */
package navigation

import com.calmevan.navigation.common.NavigationSource

/**
 * Being sealed, every subtype is declared here, so a when over a NavigationTarget can be
 * exhaustive without an else branch.
 */
sealed class NavigationTarget {
  class Factory(
    val name: String? = null,
    val source: NavigationSource? = null,
    val ignoreUnknownProperties: Boolean = false
  ) : NavigationTarget() {
    override fun toString(): String {
        return "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=$name, accessgetALLcp=$source, BuiltInFictitiousFunctionClassFactory=$ignoreUnknownProperties)"
    }

    override fun hashCode(): Int {
        // Combines fields with the usual 31 multiplier, and null counts as 0; with both fields
        // null and the flag false this is (0 * 31 + 0) * 31 + 1237 = 1237.
        return ((name?.hashCode() ?: 0) * 31 + (source?.hashCode() ?: 0)) * 31 + ignoreUnknownProperties.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so only another Factory can pass; a Labeled with the same name and
        // source is never equal.
        if (other !is Factory) return false
        if (name != other.name) return false
        if (source != other.source) return false
        if (ignoreUnknownProperties != other.ignoreUnknownProperties) return false
        return true
    }
}

class Labeled(
    val name: String? = null,
    val source: NavigationSource? = null
  ) : NavigationTarget() {
    override fun toString(): String {
        return "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$name, accessgetALLcp=$source)"
    }

    override fun hashCode(): Int {
        return (name?.hashCode() ?: 0) * 31 + (source?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Labeled) return false
        if (name != other.name) return false
        if (source != other.source) return false
        return true
    }
}

/**
 * Source is non-null and defaults to WorkoutsNavigation, so hashCode calls it without a null
 * check.
 */
class NamedSource(
    val name: String? = null,
    val source: NavigationSource = NavigationSource.WorkoutsNavigation
  ) : NavigationTarget() {
    override fun toString(): String {
        return "setIconSize(setIconSize=$name, findIgnoreUnknownProperties=$source)"
    }

    override fun hashCode(): Int {
        return (name?.hashCode() ?: 0) * 31 + source.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedSource) return false
        if (name != other.name) return false
        if (source != other.source) return false
        return true
    }
}

class SourceHolder(val source: NavigationSource? = null) : NavigationTarget() {
    override fun toString(): String {
        return "ProtoBufTypeBuilder(setIconSize=$source)"
    }

    override fun hashCode(): Int {
        // The hash is the source's own hash, or 0 when no source is set.
        return source?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceHolder) return false
        if (source != other.source) return false
        return true
    }
}

/**
 * Being an object, it has one instance and relies on identity equality.
 */
object Empty : NavigationTarget()
}
