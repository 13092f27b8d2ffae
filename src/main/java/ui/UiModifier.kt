package ui

/** Compose's Modifier under the name that the code of this package uses. */
typealias UiModifier = androidx.compose.ui.Modifier
