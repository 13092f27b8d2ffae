/*
 * Defines a closed set of tag states: variants carry an optional name, label, count or date and a
 * flag, and most pair the flag with a KotshiPolarisTagJsonAdapter.
 */
package o

import org.joda.time.LocalDate

sealed class TagState {
    /**
     * Both fields are mutable and default to null, so Named() needs no arguments.
     */
    data class Named(var name: String? = null, var count: Int? = null) : TagState()
    data class Pinned(val flag: Boolean, val adapter: KotshiPolarisTagJsonAdapter) : TagState()
    data class Tagged(var label: String?, var count: Int?, val flag: Boolean, val adapter: KotshiPolarisTagJsonAdapter) : TagState()
    data class Marked(val flag: Boolean, val adapter: KotshiPolarisTagJsonAdapter) : TagState()
    data class Toggled(val flag: Boolean, val adapter: KotshiPolarisTagJsonAdapter) : TagState()
    data class DateValue(val date: LocalDate?, val flag: Boolean, val adapter: KotshiPolarisTagJsonAdapter) : TagState()

    // Each subclass overrides the flag getter with its own backing field.
    sealed class Flag(open val enabled: Boolean) : TagState() {
        /**
         * Primary(true) does not equal Secondary(true), because data class equality also checks
         * the concrete class.
         */
        data class Primary(override val enabled: Boolean) : Flag(enabled)
        data class Secondary(override val enabled: Boolean) : Flag(enabled)
        data class Tertiary(override val enabled: Boolean) : Flag(enabled)
        data class Quaternary(override val enabled: Boolean) : Flag(enabled)
    }
}
