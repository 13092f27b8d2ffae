/*
 * Holds an optional label and an optional Boolean-returning function, compared by value.
 */
package o

public data class AccessibilityAction<T : Function<Boolean>>(
	public val label: String?,
	public val action: T?
)
