/*
 * Shows a featured screen as a fragment by inflating one layout and handing the created view to an
 * injected FeaturedTvDelegate, which also serves as the fragment's TypeAliasComputer.
 */
package com.calmevan.featured.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import o.DelegateFragment as BaseFragment
import o.FeaturedTvDelegate
import javax.inject.Inject as Injected
import o.R
import o.TagUtils
import o.TypeAliasComputer

class FeaturedFragmentTv : BaseFragment() {

    /**
     * Must be injected before aliases or onViewCreated runs, since reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var delegate: FeaturedTvDelegate

    /**
     * The injected delegate must also implement TypeAliasComputer, or this cast throws
     * ClassCastException.
     */
    override fun aliases(): TypeAliasComputer =
      delegate as TypeAliasComputer

    override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
    ): View? {
    return inflater.inflate(R.layout.fragment_featured, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    delegate.bindView(view, this)
    }

    companion object {
    const val COUNT = 8
    /**
     * Computed once when the companion object loads, so every tag() call returns the same value.
     */
    private val TAG = TagUtils.tagFor(FeaturedFragmentTv::class)
    fun tag() = TAG
    }
}
