package com.calmevan.featured.digital

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ClassesRow
import app.FeaturedActionManager
import app.FeaturedManager
import app.FeaturedRouter
import app.FeaturedRowPositionsRepository
import app.FeaturedViewHost
import app.HomescreenContentState
import app.HomescreenData
import app.HomescreenEpoxyRow
import app.HomescreenErrorRow
import app.HomescreenFlagChecker
import app.HomescreenImageLoader
import app.HomescreenItem
import app.HomescreenViewModel
import app.ResourceProvider
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.callisto.R as CallistoR
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import o.ThrottlingProducer
import timber.log.Timber

/**
 * The phone home screen's list logic (the base the home screen's delegate extends, as
 * FeaturedFragmentDelegate is in other versions): binds the views, shows the view model's state in the
 * [controller]'s list, and offers the rows every version adds (error, offline, live).
 */
abstract class HomescreenFeaturedDelegate(
    private val viewModelFactory: ThrottlingProducer<HomescreenViewModel>,
    protected val resourceProvider: ResourceProvider,
    protected val featuredActionManager: FeaturedActionManager,
    protected val featuredRouter: FeaturedRouter,
    protected val featuredManager: FeaturedManager,
    imageLoader: HomescreenImageLoader,
    protected val rowPositionsRepository: FeaturedRowPositionsRepository,
    protected val featureFlagChecker: HomescreenFlagChecker,
) : DefaultLifecycleObserver {

    /** Finds the screen's views under its root, once it is bound. */
    class ViewBinder {
        var root: View? = null

        fun <T : View> bindView(id: Int, type: KClass<T>): ReadOnlyProperty<Any?, T> =
            ReadOnlyProperty { _, _ -> type.java.cast(root!!.findViewById(id)) }
    }

    protected val viewBinder = ViewBinder()
    protected lateinit var rootView: View
    protected val viewModel: HomescreenViewModel by lazy { viewModelFactory.get() }
    abstract val controller: TypedEpoxyController<HomescreenContentState<HomescreenData, Throwable>>

    protected val cardWidth: Int get() = resourceProvider.widthPixels() * 4 / 5
    protected val liveRowTitle = "Live"

    open fun onViewCreated(host: FeaturedViewHost, viewLifecycleOwner: LifecycleOwner) {
        rootView = host.requireView()
        viewBinder.root = rootView
        featuredActionManager.navigator.activity = host.requireActivity()
        rootView.findViewById<RecyclerView>(CallistoR.id.featured_recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
        }
        viewLifecycleOwner.lifecycle.addObserver(this)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                controller.setData(state)
                onStateChanged(state)
                if (state is HomescreenContentState.Success) rootView.post { trackImpressions(state.value) }
            }
        }
    }

    open fun onStateChanged(state: HomescreenContentState<HomescreenData, Throwable>) = Unit

    open fun onDestroyView() {
        viewBinder.root = null
    }

    abstract fun trackImpressions(homescreen: HomescreenData)

    open fun onConfigurationChanged(newConfig: Configuration) = Unit

    abstract fun ModelCollector.addClassRow(position: Int, item: HomescreenItem)

    protected fun ModelCollector.addErrorRow() = HomescreenErrorRow(false, viewModel::refresh).addTo(this)

    protected fun ModelCollector.addOfflineRow() = HomescreenErrorRow(true, viewModel::refresh).addTo(this)

    protected fun ModelCollector.addLiveRow(items: List<HomescreenItem>) = object : HomescreenEpoxyRow("liveRow") {
        override fun createView(context: Context): View = TextView(context).apply {
            text = (listOf(liveRowTitle) + items.map { it.title }).joinToString("\n")
        }
    }.addTo(this)

    /** Whether an earlier load gave content that the screen can still show. */
    protected fun hasCachedContent(): Boolean = viewModel.lastData != null

    protected fun onContentError() = Timber.d("home: content failed to load")

    protected fun onContentLoaded() = rowPositionsRepository.positions.clear()

    protected fun finishRefresh() = Timber.d("home: refresh finished")
}
