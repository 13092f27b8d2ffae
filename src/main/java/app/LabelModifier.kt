package app

/**
 * Returns this modifier with [label] set on its properties.
 */
fun ViewModifier.withLabel(label: kotlin.String): ViewModifier =
	withProperties { setLabel(label) }
