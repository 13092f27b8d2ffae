package o

import android.net.Uri

/**
 * Turns a text into a Uri for String?.parseUri; a parsing failure goes to onParsingError, whose
 * answer is returned in its place.
 */
interface UriTransformer {
    fun resolve(value: String?, onParsingError: (Throwable) -> Uri?): Uri?
}
