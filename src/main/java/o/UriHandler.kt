package o

/** The deep-link handler interface that DeepLinkController calls, under the name this package's handlers use. */
typealias UriHandler = app.DeepLinkHandler
