package app

import kotlin.text.Regex

@JvmInline
public value class DestinationRegex(public val regex: Regex) {
    public companion object {
        // Matches the given path, allowing surrounding whitespace and an optional leading slash.
        @JvmStatic
        public fun fromPath(path: String): DestinationRegex {
            // The path is escaped, so regex metacharacters in it match literally.
            return DestinationRegex(Regex("^\\s*/?${Regex.escape(path)}\\s*$"))
        }
    }
}
