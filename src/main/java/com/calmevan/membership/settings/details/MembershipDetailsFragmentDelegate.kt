/*
 * Drives the membership details screen by showing the membership name, description, change and
 * cancel buttons and feature list from view-model flows. onViewCreated subscribes to three
 * view-model flows plus a local focus-request flow, all in the owner's lifecycle scope. Each
 * update redraws the views from a LoadedValue. Subclasses handle legacy info and can use
 * legacyInfoText and tierAccessText, which build strings from the injected ResourceProvider.
 * Clicks, refresh and retry are passed on to the view model, while focus requests go through a
 * replaying shared flow so a request made before collection starts is still applied.
 */
package com.calmevan.membership.settings.details

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.common.data.Membership.OwnedMembership
import com.calmevan.membership.common.data.Membership.SharedMembership
import com.calmevan.membership.common.ui.features.FeatureContainerView
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel.Features
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel.MembershipLegacyInfo
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textbutton.TextButton
import com.raltabex.protecteddto.membership.tiers.TierType
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ErrorSink
import o.LoadedValue
import o.Logger
import javax.inject.Provider
import o.ResourceProvider
import o.ViewDelegate
import o.ViewFinder
import o.bind
import o.hide
import o.show

abstract class MembershipDetailsFragmentDelegate(
    viewModelProvider: Provider<MembershipDetailsFragmentViewModel>,
    protected val errorSink: ErrorSink
) : ViewDelegate() {

    /**
     * Obtained once at construction, so every flow, click and permission check in this delegate
     * uses this single view-model instance.
     */
    val viewModel: MembershipDetailsFragmentViewModel = viewModelProvider.get()

    private val membershipName: TextView by connect().bindView(R.id.membership_details_membership_name)
    private val membershipDescription: TextView by connect().bindView(R.id.membership_details_membership_desc)
    val changeMembershipButton: Button by connect().bindView(R.id.membership_details_change_membership_button)
    val cancelMembershipButton: TextButton by connect().bindView(R.id.membership_details_cancel_membership_button)
    val accessIncludesTitle: TextView by connect().bindView(R.id.membership_details_access_includes_title)
    val featureContainerView: FeatureContainerView by connect().bindView(R.id.membership_details_membership_feature_container)

    /**
     * With replay = 1 and DROP_OLDEST, tryEmit never suspends or fails, only the newest button id
     * is kept, and a collector that starts later still receives the last request.
     */
    private val focusRequests =
        MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Resources provider */
    @Suppress("LateinitUsage")
    @Inject
    lateinit var systemResources: ResourceProvider

    /**
     * All four collectors are tied to owner.lifecycleScope, so they stop when that scope is
     * cancelled and start again on the next onViewCreated.
     */
    override fun onViewCreated(finder: ViewFinder, owner: LifecycleOwner) {
        super.onViewCreated(finder, owner)

        // Observe memberships, features lists & Legacy info
        viewModel.membershipFlow().onEach {
            updateMembershipInfo(it)
        }.launchIn(owner.lifecycleScope)
        viewModel.featuresFlow().onEach { updateMembershipFeatures(it) }.launchIn(owner.lifecycleScope)
        viewModel.legacyInfoFlow().onEach { updateMembershipLegacyInfo(it) }.launchIn(owner.lifecycleScope)

        // The collector captures this finder, so replayed ids are looked up in the hierarchy from
        // this creation.
        focusRequests.onEach {
            focusView(it, finder)
        }.launchIn(owner.lifecycleScope)
    }

    @Suppress("Duplicates")
    open fun updateMembershipInfo(value: LoadedValue<Membership, Throwable>) {
        //We may have got a callback after unbind, so bail if our resources have already been released
        if (!isBound()) {
            // A late emission is reported and dropped rather than thrown, so no released view is
            // touched.
            errorSink.report(IllegalStateException("membershipDetails:updateInfo:alreadyUnbound"))
            return
        }

        when (value) {
            // While loading, whatever was shown before stays on screen.
            LoadedValue.Loading -> {}
            is LoadedValue.Error -> {
                errorSink.report(BillException("membershipDetails:updateInfo", value.error))
                Logger.log("MembershipDetailsFragmentDelegate : updateMembershipInfo : Membership : ${value.error}")
            }
            is LoadedValue.Success -> {
                val membership = value.data

                // Membership info, either self or shared membership.
                membershipName.text = membership.name
                // An owned membership shows its own description, while a shared one prefers the
                // owner's name and falls back to its description.
                val ownerString = when (membership) {
                    is OwnedMembership -> {
                        membership.description
                    }
                    is SharedMembership -> {
                        sharedOwnerText(membership)
                    }
                }
                membershipDescription.bind(ownerString)

                // The change and cancel buttons are decided independently, and focus moves to
                // cancel before the cancel button's own visibility is decided.
                if (viewModel.canChangeMembership()) {
                    with(changeMembershipButton) {
                        show()
                        // The listener, text and style are set again on every Success, so each
                        // emission replaces the previous listener instead of adding one.
                        setOnClickListener { viewModel.onChangeClicked() }
                        setText(R.string.membership_settings_change_membership_button_text)
                        refreshStyle()
                    }
                } else {
                    changeMembershipButton.hide()
                    // Change isn't available, so move the focus to the cancel button instead
                    cancelMembershipButton.requestFocus()
                }
                if (viewModel.canCancelMembership()) {
                    with(cancelMembershipButton) {
                        show()
                        setOnClickListener { viewModel.onCancelClicked() }
                        setText(R.string.membership_settings_cancel_membership)
                    }
                } else {
                    cancelMembershipButton.hide()
                }
            }
        }
    }

    @Suppress("Duplicates")
    open fun updateMembershipFeatures(value: LoadedValue<Features, Throwable>) {
        // This update makes the same isBound check that updateMembershipInfo makes before touching
        // views.
        if (!isBound()) return
        when (value) {
            LoadedValue.Loading -> {}
            is LoadedValue.Error -> {
                errorSink.report(BillException("membershipDetails:updateFeatures", value.error))
            }
            is LoadedValue.Success -> {
                featureContainerView.setFeatures(value.data.features)
            }
        }
    }

    /**
     * The value may be null, so implementations must handle null as well as Loading, Error and
     * Success.
     */
    abstract fun updateMembershipLegacyInfo(legacyInfo: LoadedValue<MembershipLegacyInfo, Throwable>?)

    /**
     * The format arguments are passed in a fixed order, expiry date first and then price.
     */
    protected fun legacyInfoText(info: MembershipLegacyInfo.IsLegacy): String {
        return systemResources.getString(
            R.string.membership_settings_details_legacy_info_text_with_hyperlink_date_and_price,
            info.expiryDate,
            info.price
        )
    }

    private fun sharedOwnerText(membership: SharedMembership): String {
        // Check to see if we can get our the "Owned by: <NAME>" string. sharedOwnerFullName will be non-null if we have
        // full access.
        return membership.sharedOwnerFullName?.let {
            systemResources.getString(R.string.membership_settings_owned_by_extended, it)
        } ?: membership.description // Fall back to full description "Shared By <DESCRIPTION> (<EXP>)" otherwise
    }

    /**
     * FULL and APP give the same label, LEGACY_APP_PLUS is the only case that uses appName, FREE
     * has its own label, and any other tier yields an empty string.
     */
    fun tierAccessText(appName: String, currentTier: TierType): String {
        return when (currentTier) {
            TierType.FULL -> systemResources.getString(R.string.membership_settings_details_access_includes_label)
            TierType.LEGACY_APP_PLUS -> systemResources.getString(
                R.string.membership_settings_details_legacy_app_plus_expiry,
                appName
            )
            TierType.APP -> systemResources.getString(R.string.membership_settings_details_access_includes_label)
            TierType.FREE -> systemResources.getString(R.string.membership_settings_details_free_access_includes_label)
            else -> ""
        }
    }

    fun refresh() {
        viewModel.onDetailsShown()
    }

    fun retry() {
        viewModel.onRetry()
    }

    /**
     * This makes the same choice as updateMembershipInfo, using the change button when allowed and
     * cancel otherwise. It emits only the id, so the actual focus happens in the collector and
     * works even before the collector is running.
     */
    fun requestFocusOnButton() {
        if (!isBound()) return
        // Restore the focus on the button by default, ie. switch or cancel
        // depending if this user has the permission.
        val buttonId = if (viewModel.canChangeMembership()) {
            changeMembershipButton.id
        } else {
            cancelMembershipButton.id
        }
        // The result is ignored because, with this buffer setup, the emit always succeeds.
        focusRequests.tryEmit(buttonId)
    }

    private fun focusView(@IdRes buttonId: Int, finder: ViewFinder) {
        // A missing view, for example when the id is not in the current hierarchy, makes the
        // request a no-op.
        val button = finder.findView<View>(buttonId)
        if (button == null) return
        // Restore the focus on the button by default, ie. switch or cancel
        // depending if this user has the permission.
        button.requestFocus()
    }
}
