/*
 * Produces a FragmentSubscriber per request, fetching the fragment from the provider at each call;
 * get hands back the same kind of subscriber typed as Any for ObjectFactory callers.
 */
package o

import com.calmevan.preferences.digital.PreferencesFragment
import javax.inject.Provider

/**
 * Creates [FragmentSubscriber] instances for the fragment supplied by the provider.
 */
class FragmentSubscriberFactory(
    private val fragmentProvider: Provider<PreferencesFragment>
) : ObjectFactory<Any> {

    override fun get(): Any = subscriber()

    fun subscriber(): FragmentSubscriber = subscriberFor(fragmentProvider.get())

    companion object {

        @JvmStatic
        fun create(fragmentProvider: Provider<PreferencesFragment>): FragmentSubscriberFactory =
            FragmentSubscriberFactory(fragmentProvider)

        // Builds straight from a given fragment, with no provider involved.
        @JvmStatic
        fun subscriberFor(fragment: PreferencesFragment): FragmentSubscriber = FragmentSubscriber(fragment)
    }
}
