package o

/** Compose's Modifier, as the decompiled composables that name it validateCustomAction see it. */
typealias validateCustomAction = androidx.compose.ui.Modifier
