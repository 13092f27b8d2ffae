package shared

/** The find-first-class exit modal's delegate, under the package its fragment imports it from. */
typealias FindFirstClassExitModalDelegate = app.FindFirstClassExitModalDelegate
