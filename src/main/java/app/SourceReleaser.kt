/*
 * Injected component that resets its resettable source when release is called.
 */
package app

class SourceReleaser @InjectedConstructor constructor(private val source: ResettableSource) : BaseComponent() {
    fun release() {
        source.reset()
    }
}
