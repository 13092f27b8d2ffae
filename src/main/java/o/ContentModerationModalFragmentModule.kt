package o

/**
 * Supplies the fragment arguments and two mutable maps, and returns the same map instances on
 * every call, so callers share them.
 */
class ContentModerationModalFragmentModule(private val params: ContentModerationFragmentArgs) {

    private val objectValues = mutableMapOf<String, Any>()

    private val stringValues = mutableMapOf<String, String>()

    fun provideObjectValues() = objectValues

    fun provideParams(): ContentModerationFragmentArgs = params

    fun provideStringValues() = stringValues
}
