/*
 * Holds a key and two duration providers, picks one per call and turns it into a Long: animated
 * providers answer from the tablet flag, any other provider from a Context. Equality and hashing
 * cover all three fields.
 */
package o

import android.content.Context

class DurationSpec :DurationSource{


    private lateinit var key: String
    private lateinit var primaryDuration: DurationProvider
    private lateinit var secondaryDuration: DurationProvider

    companion object;

    /**
     * True selects primaryDuration, false secondaryDuration. The lateinit fields must be set
     * before this, equals, hashCode or toString run, else UninitializedPropertyAccessException is
     * thrown.
     */
    fun resolveDuration(context: Context, useTabletSpec: Boolean, defaultForWidth: Boolean): Long {
        return durationOf(if (defaultForWidth) primaryDuration else secondaryDuration, useTabletSpec, context)
    }

    private fun durationOf(durationProvider: DurationProvider, useTabletSpec: Boolean,
                          context: Context): Long {
        // Animated providers ignore the Context; other providers ignore the tablet flag.
        if (durationProvider is AnimatedDurationProvider) {
            return durationProvider.durationFor(useTabletSpec);
        }
        return durationProvider.duration(context);
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DurationSpec) return false

        if (key != other.key) return false
        if (primaryDuration != other.primaryDuration) return false
        if (secondaryDuration != other.secondaryDuration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + primaryDuration.hashCode()
        result = 31 * result + secondaryDuration.hashCode()
        return result
    }

    override fun toString(): String {
        return "getParentFragmentManager(valueOf=$key, cancel=$primaryDuration, values=$secondaryDuration)"
    }
}
