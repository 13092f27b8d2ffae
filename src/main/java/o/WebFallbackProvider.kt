/*
 * Supplies a WebFallbackParams from four dependencies: get() calls createWebFallbackParams(),
 * which resolves each provider and hands the instances to newWebFallbackParams, a direct
 * constructor call. newProvider only wraps the providers, so resolution waits until each get().
 */
package o

import javax.inject.Provider

import o.Utility
import o.WritableObjectId

class WebFallbackProvider(
    private val utility: Provider<Utility>,
    private val id: Provider<WritableObjectId>,
    private val shouldCreateFileFlag: Provider<ShouldCreateFileFlag>,
    private val booleanValueReader: Provider<BooleanValueReader>
) : dagger.internal.Factory<Any> {
    override fun get(): Any {
        return createWebFallbackParams()
    }

    fun createWebFallbackParams(): WebFallbackParams {
        return newWebFallbackParams(
            utility.get(),
            id.get(),
            shouldCreateFileFlag.get(),
            booleanValueReader.get()
        )
    }

    companion object {
        @JvmStatic
        fun newProvider(
            utility: Provider<Utility>,
            id: Provider<WritableObjectId>,
            shouldCreateFileFlag: Provider<ShouldCreateFileFlag>,
            booleanValueReader: Provider<BooleanValueReader>
        ): WebFallbackProvider {
            return WebFallbackProvider(
                utility,
                id,
                shouldCreateFileFlag,
                booleanValueReader
            )
        }

        /**
         * Parameters file and value receive the ShouldCreateFileFlag and BooleanValueReader. All
         * four are passed on in the order the constructor takes them: utility, id, flag, reader.
         */
        @JvmStatic
        fun newWebFallbackParams(
            utility: Utility,
            id: WritableObjectId,
            file: ShouldCreateFileFlag,
            value: BooleanValueReader
        ): WebFallbackParams {
            return WebFallbackParams(
                utility,
                id,
                file,
                value
            )
        }
    }
}
