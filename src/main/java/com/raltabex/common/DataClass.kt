package com.raltabex.common

/** Base interface for a data class-like class.  It is the object's responsibility to override
 * [equals] and [hashCode].
 */
interface DataClass
{
    // Implementations compare by value, and equal objects must return equal hashCode values.
    override fun equals(other: Any?): Boolean

    override fun hashCode(): Int
}
