/*
 * Builds a FragmentListAdapter from the injected FragmentHost and the given fragment list, and
 * steps a companion counter kept modulo 128 on each call.
 */
package app

import androidx.fragment.app.Fragment

class FragmentListAdapterFactory @InjectedConstructor constructor(
    private val fragmentHost: FragmentHost
) {

    fun create(fragments: List<Fragment>): FragmentListAdapter {
        val initialParity = 2 % 2
        val adapter = FragmentListAdapter(fragmentHost, fragments)
        // With branchSeed at its starting value of 1, next is 12 and branchState becomes 12.
        val next = branchSeed + 11
        branchState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return adapter
    }

    private companion object {
        // Opaque branch counters.
        private var branchSeed = 1
        private var branchState = 0
    }
}
