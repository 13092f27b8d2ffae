/*
 * Inflates the bike third-party hardware dev layout and hands the created view to an injected
 * delegate, which binds it.
 */
package com.calmevan.dev.menu.digital.thirdpartyhardware

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import shared.Bike3pDevDelegate
import javax.inject.Inject
import common.tagFor

class Bike3pDevFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: Bike3pDevDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dev_fragment_bike_3p, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding runs after super.onViewCreated, on the freshly inflated view, with this fragment
        // passed as the second argument.
        delegate.bind(view, this)
    }

    companion object {
        val TAG = tagFor(Bike3pDevFragment::class)
    }
}
