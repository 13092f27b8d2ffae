package app

import androidx.compose.ui.Modifier

/** Compose's [Modifier] under the name that the code of this package uses. */
typealias UiModifier = Modifier

// The empty modifier (Modifier's companion object) under the names its callers read it by.
val Modifier.Companion.EMPTY: Modifier get() = this
val Modifier.Companion.DEFAULT: Modifier get() = this
val Modifier.Companion.Default: Modifier get() = this
val Modifier.Companion.Empty: Modifier get() = this
