/*
 * Rewrites media URLs from plain-http hosts to https hosts. Two video hosts map to the same secure
 * video host, and one audio host maps to a secure audio host.
 */
package o

class StreamUrlRewriter @Injectable constructor() {
    fun toSecureUrl(url: String): String {
        val i1 = branchKey + 41
        branchMirror = i1 % 128
        // replace changes every occurrence anywhere in the string, not just a leading prefix, and
        // the three rewrites run in order. A URL that matches none of the hosts is returned
        // unchanged.
        val secureUrl = url.replace("http://video-legacy.example", "https://video-secure.example")
            .replace("http://video-brand.example", "https://video-secure.example")
            .replace("http://audio-legacy.example", "https://audio-secure.example")
        val i3 = branchKey + 3
        branchMirror = i3 % 128
        return secureUrl
    }

    companion object {
        // Branch state shared by all instances; it only decides which path runs.
        private var branchKey = 1
        private var branchMirror = 0

        /**
         * Runs once when the companion is initialized. With the starting values the sum is 58,
         * which is even, so the check passes.
         */
        init {
            val i = branchKey + 57
            branchMirror = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
