/*
 * Runs a memberships screen: it binds a toolbar, a recycler and an error toast, turns the view
 * model's list state into Epoxy models, and sends user taps back to view-model calls. The
 * two-argument notify must run first. It sets up the recycler and collects two view-model flows in
 * a scope built from the view lifecycle owner: one feeds controller.setData and the other shows or
 * hides the toast. That call also registers the delegate as a lifecycle observer, and the
 * one-argument notify unregisters it. buildModels branches on three cases of the state, and the
 * private clear extensions add the models for each case.
 */
package com.calmevan.subscriptions.digital.memberships

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.errors.notifications.digital.toast.ErrorToast
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.`$default$withDefaultImpl`
import o.`BundleJSONConverter$6`
import o.Java7Handlers
import o.MediaRouteDiscoveryRequest
import o._addExplicitAnyCreator
import o._addExplicitConstructorCreators
import o._addExplicitFactoryCreators
import o._addRecordConstructor
import javax.inject.Inject
import o._createEnumKeyDeserializer
import o._deserializeWithNativeTypeId
import o._fixAccess
import o._isIncludableMemberMethod
import o._mapObjectWithDups
import o.addIncludable
import o.addNull
import o.clear
import o.constructForNonPOJO
import o.getSz
import o.isExifOrientationAllowed
import o.lock
import o.removeGroupMemberId
import o.setDeserializerModifier
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
class MembershipsFragmentDelegate @Inject constructor(
    viewModelProvider: isExifOrientationAllowed<_createEnumKeyDeserializer>,
    private val resources: _deserializeWithNativeTypeId,
    private val featureFlags: _fixAccess
) : `$default$withDefaultImpl`(), removeGroupMemberId {
    /**
     * The view model is fetched once, when the delegate is constructed, so every flow and click
     * handler shares the same instance.
     */
    private val viewModel: _createEnumKeyDeserializer =
        viewModelProvider.get()

    /**
     * Each view is a delegated property keyed by a resource id and a class; none of them is read
     * before notify, which sets up the views.
     */
    private val toolbar: Toolbar by AudioAttributesImplApi21Parcelizer()
        .cancel(constructForNonPOJO.cancelAll.toolbar, Toolbar::class)
    private val recycler: RecyclerView by AudioAttributesImplApi21Parcelizer()
        .cancel(constructForNonPOJO.cancelAll.memberships_recycler, RecyclerView::class)
    private val toast: ErrorToast by AudioAttributesImplApi21Parcelizer()
        .cancel(constructForNonPOJO.cancelAll.memberships_error_toast, ErrorToast::class)

    private val controller = object :
        TypedEpoxyController<addNull<List<lock>, Throwable>>() {
        // A null data value matches none of the branches, so nothing is built for it.
        override fun buildModels(data: addNull<List<lock>, Throwable>?) {
            when (data) {
                addNull.INotificationSideChannel -> {
                    Java7Handlers.INotificationSideChannel(this)
                }
                is addNull.cancelAll -> showError()
                is addNull.Default -> {
                    // The call order here is the display order: title, first filtered list,
                    // footer, shared title, second filtered list, feature item. For example, if
                    // getSz.INotificationSideChannel returns an empty list, showShared passes
                    // false and the list after it adds nothing.
                    showTitle()
                    showList(getSz.`INotificationSideChannel$Default`(data.cancel()))
                    // The footer gets the unfiltered list and decides for itself whether to show.
                    showFooter(data.cancel())
                    showShared(getSz.INotificationSideChannel(data.cancel()))
                    showList(getSz.INotificationSideChannel(data.cancel()))
                    showFeatureItem()
                }
            }
        }
    }

    override fun notify(viewFinder: setDeserializerModifier, viewLifecycleOwner: LifecycleOwner) {
        toolbar.setNavigationOnClickListener { onNavigationClick() }
        recycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                _isIncludableMemberMethod(
                    resources.asBinder(_mapObjectWithDups.cancelAll.small_12dp)
                )
            )
            // The adapter comes from the controller, so each setData call rebuilds the rows
            // without replacing the adapter.
            adapter = controller.adapter
        }

        viewModel.`INotificationSideChannel$Default`()
            .onEach(controller::setData)
            .launchIn(MediaRouteDiscoveryRequest.cancel(viewLifecycleOwner))

        viewModel.cancel().onEach {
            // A non-null value shows the toast with that value; null hides it again.
            if (null != it) {
                toast.notify(it)
            } else toast.cancel()
        }.launchIn(MediaRouteDiscoveryRequest.cancel(viewLifecycleOwner))

        // The observer is registered only after both flows are launched, so onResume and the other
        // callbacks start reaching this delegate from this point on.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * super runs before removeObserver; pass it the same owner that was given to the setup call.
     */
    override fun notify(viewLifecycleOwner: LifecycleOwner) {
        super.notify(viewLifecycleOwner)
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    fun onNavigationClick() {
        viewModel.asBinder()
    }

    private fun clear.showTitle() =
        _addExplicitAnyCreator(resources.`_access$100`(constructForNonPOJO.cancel.my_memberships_title))
            .INotificationSideChannel(this)

    // The shared title is only added when there are shared memberships
    private fun clear.showShared(
        shared: List<lock>
    ) = _addExplicitAnyCreator(resources.`_access$100`(constructForNonPOJO.cancel.shared_memberships_title))
        .cancelAll(shared.isNotEmpty(), this)

    /**
     * Adds one model per item, and each click sends that item's spec.cancel() to viewModel.notify.
     */
    private fun clear.showList(
        list: List<lock>
    ) = list.forEach { spec ->
        _addExplicitConstructorCreators(
            spec,
            View.OnClickListener { viewModel.notify(spec.cancel()) }
        ).INotificationSideChannel(this)
    }

    private fun clear.showFooter(list: List<lock>) {
        // If getSz.notify returns false for the list, no footer model is added.
        if (!getSz.notify(list)) return
        _addRecordConstructor(
            "purchaseMembership",
            View.OnClickListener { viewModel.`INotificationSideChannel$Stub$Proxy`() },
            View.OnClickListener { viewModel.`_access$000`() }
        ).INotificationSideChannel(this)
    }

    // Only shown while the matching feature flag is enabled
    private fun clear.showFeatureItem() {
        if (!featureFlags.`INotificationSideChannel$Default`(addIncludable.`MediaBrowserCompat$ItemReceiver`())) return
        _addExplicitFactoryCreators(
            onClickListener = View.OnClickListener { viewModel.onTransact() }
        ).INotificationSideChannel(this)
    }

    /**
     * The error card's button calls the view model, and the next state it emits rebuilds the rows.
     */
    private fun clear.showError() {
        val text: Int =
            constructForNonPOJO.cancel.memberships_load_error
        val button: Int =
            constructForNonPOJO.cancel.memberships_load_error_button_text
        `BundleJSONConverter$6`(
            "errorCard",
            messageRes = text,
            buttonTextRes = button,
            onButtonClick = View.OnClickListener { viewModel.`INotificationSideChannel$Stub`() }
        ).INotificationSideChannel(this)
    }

    /**
     * The lifecycle overrides pass to DefaultLifecycleObserver helpers, except onResume.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        DefaultLifecycleObserver.cancelAll(this, owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        DefaultLifecycleObserver.cancel(this, owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        DefaultLifecycleObserver.`INotificationSideChannel$Default`(this, owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        DefaultLifecycleObserver.`INotificationSideChannel$Stub$Proxy`(this, owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        DefaultLifecycleObserver.INotificationSideChannel(this, owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        // This runs on every resume, so the view model gets this call each time the screen comes
        // back to the foreground.
        viewModel.`INotificationSideChannel$_Parcel`()
    }
}
