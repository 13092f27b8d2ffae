/*
 * Returns one stored ColorValue whatever Context is given, and two providers are equal exactly
 * when their stored values are equal.
 */
package o

import android.content.Context

class FixedColorProvider private constructor(val value: ColorValue) : ColorSource {
    override fun getColor(context: Context): ColorValue {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedColorProvider) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the stored value alone, which keeps hashCode consistent with equals.
        return value.hashCode()
    }

    override fun toString(): String {
        return "performStart(INotificationSideChannel=$value)"
    }
}
