package o

import androidx.fragment.app.Fragment

/**
 * Creates [ArrayListInstantiator] objects for a list of fragments.
 */
class ArrayListInstantiatorFactory @Injectable constructor(private val host: FragmentHost) {
    /**
     * Each call builds a new instantiator sharing the injected host.
     */
    fun create(fragments: List<Fragment>) =
            ArrayListInstantiator(host, fragments)
}
