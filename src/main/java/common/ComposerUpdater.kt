/*
 * Wraps a composer handle as an inline value class whose toString reports SkippableUpdater.
 */
package common

@JvmInline
value class ComposerUpdater<T>(private val composer: ComposerHandle) {
    override fun toString(): String {
        return "SkippableUpdater(composer=$composer)"
    }
}
