/*
 * Extension reporting whether a selector type is exactly DateSelector.
 */
package app

fun SelectorConfig.SelectorType.isDateSelector(): Boolean {
    return this == SelectorConfig.SelectorType.DateSelector
}
