package o

import android.net.Uri

// Parsing errors are ignored by default and yield null.
fun String?.parseUri(onParsingError: (Throwable) -> Uri? = { null }, transformer: UriTransformer): Uri? = transformer.resolve(this, onParsingError)
