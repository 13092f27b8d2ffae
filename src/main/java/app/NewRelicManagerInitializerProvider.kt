/*
 * Passes a Dagger Lazy of NewRelicManager to the LazyInitializer base class and reports a fixed
 * initializer name. Dagger's Lazy builds the manager only on its first get call and returns that
 * same instance afterwards.
 */
package app

import com.calmevan.callisto.common.analytics.NewRelicManager

class NewRelicManagerInitializerProvider @Inject constructor(newRelicManagerInitializer: dagger.Lazy<NewRelicManager>) : LazyInitializer<NewRelicManager>(newRelicManagerInitializer) {
    private val initializerName: String = "NewRelicManagerInitializer"
    /**
     * Always returns the constant name. The seqB reads and counter writes around it do not change
     * the result.
     */
    override fun getInitializerName(): String {
        val i: Int = 2 % 2
        val step: Int = seqB + 101
        counter = step % 128
        val parity: Int = step % 2
        val name: String = this.initializerName
        val nextStep: Int = seqB + 43
        counter = nextStep % 128
        val nextParity: Int = nextStep % 2
        return name
    }

    companion object {
        private var counter: Int = 0
        private var seqB: Int = 1
    }
}
