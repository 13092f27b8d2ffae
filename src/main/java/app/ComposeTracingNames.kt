package app

// The Compose runtime's trace calls under the names this package's composables use (see o.UndispatchedMarker).
typealias ComposeTracing = o.ComposeTracing
typealias ComposerKt = o.ComposerKt
typealias CompositionTracing = o.CompositionTracing
typealias ComposerTracing = o.ComposerTracing
typealias ComposeTrace = o.ComposeTrace
