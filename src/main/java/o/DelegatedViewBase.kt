package o

// The view delegate under the name PlaylistSongsBase gives its base: its views are bound through
// its delegatedViewFinder.
typealias DelegatedViewBase = ViewDelegate
