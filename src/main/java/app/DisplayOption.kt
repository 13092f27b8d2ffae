/*
 * Value holder for an option; extra can be true, false or null.
 */
package app

data class DisplayOption(
    val key: String,
    val title: String,
    val subtitle: String,
    val enabled: Boolean,
    val level: Int,
    val extra: Boolean?

)
