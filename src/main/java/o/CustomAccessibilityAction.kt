/*
 * Pairs an accessibility action's label with a callback returning Boolean.
 */
package o

data class CustomAccessibilityAction(val label: String, val action: () -> Boolean)
