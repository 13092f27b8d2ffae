/*
 * Displays a collection's detail screen: it inflates the layout, hands the views to an injected
 * ScopedContainer and forwards lifecycle events to that container. At each event the container is
 * checked for the CollectionHost or CollectionItem role, and the event reaches only a role it
 * implements. New fragments come from newInstance, which attaches the collection's id, title and
 * properties as a CollectionDetailParameter.
 */
package com.calmevan.collections.digital.programs

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.CollectionHost
import o.CollectionItem
import javax.inject.Inject as Injected
import o.R
import o.ScopedContainer
import o.ViewsBoundAdapter
import o.navigate
import common.withParameter

class CollectionDetailFragment : DaggerViewHostFragment() {

    /**
     * Must be injected before onViewCreated, because binding reads it and an unset lateinit
     * throws.
     */
    @Injected
    lateinit var delegate: ScopedContainer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_collection_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindViews(ViewsBoundAdapter(view), this)
    }

    override fun onResume() {
        super.onResume()
        withItem { it.onResumed() }
    }

    /**
     * Reloads only when the container is a CollectionHost.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        withHost {
            it.load()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        withItem { item ->
            navigate { item.load() }
        }
    }

    /**
     * A failed safe cast yields null, so the block is skipped rather than throwing.
     */
    private fun withHost(block: (CollectionHost) -> Unit) {
        (delegate as? CollectionHost)?.let(block)
    }

    private fun withItem(block: (CollectionItem) -> Unit) {
        (delegate as? CollectionItem)?.let(block)
    }

    companion object {
        /**
         * The cast assumes withParameter returns the same fragment it was called on.
         */
        fun newInstance(
            collectionId: String,
            title: String?,
            properties: FeaturedModuleProperties?
        ): CollectionDetailFragment =
            CollectionDetailFragment().withParameter(
                CollectionDetailParameter(
                    collectionId = collectionId,
                    collectionTitle = title,
                    properties = properties
                )
            ) as CollectionDetailFragment
    }
}
