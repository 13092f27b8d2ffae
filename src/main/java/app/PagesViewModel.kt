/*
 * Exposes a page stream taken once from the PageSource and forwards clear requests to the
 * PageRepository. Both members first advance two counters kept in the companion object, which
 * every instance shares, and the parity of those counters picks the path each call takes.
 */
package app

import kotlinx.coroutines.flow.Flow

class PagesViewModel @Injectable constructor(
    private val repository: PageRepository,
    p1: PageSource,
) : ViewModelBase() {
    /**
     * Observed once at construction; pagesFlow hands back this same Flow object rather than
     * observing again.
     */
    private val pages = p1.observe()

    fun clearAll() {
        // From the starting seed of 1 this gives 96, an even value, so the first call takes the
        // else path and clears the repository once.
        val i = branchSeed + 95
        branchState = i % 128
        if (i % 2 != 0) {
            try {
                repository.clearAll()
            } catch (e: Exception) {
                throw e
            }
            (null as Any?)!!.hashCode()
        } else {
            repository.clearAll()
        }
    }

    val pagesFlow: Flow<Page>
        get() {
            val i = branchSeed + 19
            branchState = i % 128
            if (i % 2 != 0) {
                val flow: Flow<Page> = pages
                try {
                    (null as Any?)!!.hashCode()
                } catch (e: Throwable) {
                    throw e
                }
            }
            val flow: Flow<Page> = pages
            val i1 = branchState + 1
            branchSeed = i1 % 128
            if (i1 % 2 != 0) {
                return flow
            }
            try {
                val i2 = 19 / 0
                return flow
            } catch (e: Throwable) {
                throw e
            }
        }

    companion object {
        // Counters that steer the throwing branches above.
        private var branchState: Int = 0
        private var branchSeed = 1
    }
}
