/*
 * Keeps an ordered, immutable trail of navigation sources that can be passed between Android
 * components as a Parcelable. Adding a source with plus builds a new tracker and leaves this one
 * unchanged. Equality and hashing follow the list's contents and order.
 */
package com.calmevan.navigation.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public class NavigationTracker(private val sources: List<NavigationSource>) : Parcelable {

    public constructor(source: NavigationSource) : this(listOf(source))

    /**
     * Both ends throw NoSuchElementException when the tracker was built from an empty list; the
     * single-source constructor always gives one entry.
     */
    public fun firstSource(): NavigationSource = sources.first()

    public fun lastSource(): NavigationSource = sources.last()

    public operator fun plus(source: NavigationSource): NavigationTracker {
        return NavigationTracker(sources + source)
    }

    public operator fun contains(source: NavigationSource): Boolean {
        return source in sources
    }

    public fun doesNotContain(source: NavigationSource): Boolean {
        return source !in sources
    }

    override fun toString(): String {
        return "NavigationTracker(BuiltInFictitiousFunctionClassFactory=$sources)"
    }

    override fun hashCode(): Int {
        return sources.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigationTracker) {
            return false
        }
        return sources == other.sources
    }
}
