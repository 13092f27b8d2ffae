package outcome

import o.Outcome
import org.junit.Assert.assertSame
import org.junit.Test

class OutcomeExtensionsTest {
    /** A load still in progress stays Loading through map and mapError, as through zip. */
    @Test
    fun mappingALoadingOutcomeKeepsItLoading() {
        val loading: Outcome<Int, String> = Outcome.Loading
        assertSame(Outcome.Loading, loading map { it + 1 })
        assertSame(Outcome.Loading, loading mapError { it.length })
    }
}
