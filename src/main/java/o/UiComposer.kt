package o

import androidx.compose.runtime.Composer

/** The Compose runtime's composer, as the compiled composables here name it. */
typealias UiComposer = Composer

typealias ComposeContext = Composer

typealias ComposerHandle = Composer
