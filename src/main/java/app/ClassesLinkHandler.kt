/*
 * Decides whether a deep link points at the classes browse screen and, when it is handled, opens
 * that screen through the injected navigator. canHandle judges the uri only by the shape of its
 * path and query, and handle then navigates without reading the uri. Each method first advances
 * the shared companion counters, while isEnabled and needsUnlock otherwise return the
 * DeepLinkHandler defaults.
 */
package app

import android.net.Uri

class ClassesLinkHandler @InjectConstructor constructor(private val dependencyList: BrowseNavigator) :
    DeepLinkHandler {

    companion object {
        // Branch counters updated on every call; their parity selects the throwing paths
        private var branchCounter = 0
        private var branchState = 1
    }

    override fun isEnabled(): Boolean {
        val first = branchCounter + 45
        branchState = first % 128
        // Starting from branchCounter 0, first is 45, which is odd, so this path is skipped and
        // branchState becomes 45.
        if (first % 2 == 0) {
            super.isEnabled()
            throw NullPointerException()
        }
        val result = super.isEnabled()
        val second = branchState + 77
        branchCounter = second % 128
        // In that trace second is 45 + 77 = 122, which is even, so the default result is returned.
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun needsUnlock(): Boolean {
        val step = branchState + 85
        branchCounter = step % 128
        if (step % 2 != 0) {
            super.needsUnlock()
            throw NullPointerException()
        }
        return super.needsUnlock()
    }

    override suspend fun canHandle(uri: Uri): Boolean {
        val step = branchState + 61
        branchCounter = step % 128
        var matches = false
        // Any query parameter rejects the link, even one whose single path segment matches.
        if (uri.matchesSegment("classes", 0) && uri.pathSegmentCount() == 1 && uri.queryParameterNames.isNotEmpty().not()) {
            val matched = branchState + 27
            branchCounter = matched % 128
            matches = true
        }
        return matches
    }


    override fun handle(uri: Uri) {
        val first = branchState + 59
        branchCounter = first % 128

        // The uri itself is not read, so any link that passed canHandle leads to the same screen.
        dependencyList.navigateToBrowseClasses()
        val second = branchCounter + 23
        branchState = second % 128
    }
}
