/*
 * Turns a font request into an Android Typeface by branching on the request's design tokens. Plain
 * or labeled families go through a shared factory, and token holders go through their own loader.
 * The typeface is then wrapped as a resolved value.
 */
package o

import android.graphics.Typeface

class TypefaceResolverImpl : LoaderContract {

    /**
     * The factory is fetched once for each resolver instance, when the resolver is constructed.
     */
    private val factory: TypefaceFactory = TypefaceFactoryProvider.defaultFactory()

    override fun resolve(
        request: FontRequest,
        selection: FontSelection,
        onResult: (ResolutionValue.Resolved) -> Unit,
        onError: (FontRequest) -> Any,
    ): ResolutionValue? {
        val tokens = request.designTokens()
        // Any token type not listed below returns null before the factory is used.
        val typeface: Typeface = when (tokens) {
            null, is DefaultFontFamily -> {
                factory.createFromFamily(request.family(), request.weight())
            }
            is LabeledValue -> {
                factory.createFromLabeled(request.designTokens() as LabeledValue, request.family(), request.weight())
            }
            is DesignTokensHolder -> {
                // Only this branch passes the requested style; the factory branches use just the
                // family and weight.
                val loader = (request.designTokens() as DesignTokensHolder).loader() as TypefaceLoader
                // Load typeface from loader
                loader.loadTypeface(request.family(), request.weight(), request.style())
            }
            else -> return null
        }

        return ResolutionValue.Resolved(typeface)
    }
}
