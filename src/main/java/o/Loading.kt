package o

/** The state of a screen's content while it loads, under the name the team posts screen reads it by. */
typealias Loading = shared.ViewState.Loading
