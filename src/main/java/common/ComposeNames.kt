package common

// Compose's Composer under the name this package's code gives it (see o.ComposerHandle).
typealias ComposerHandle = o.ComposerHandle
