/*
 * Shows a Compose-drawn modal for flagging content, driven by FlagContentViewModel. The view model
 * is fetched through the injected provider on every access, so injection must come before the view
 * is built. Once the view exists, its results stream goes to FlagCollector and back presses go to
 * the view model. Result carries the outcome as a Parcelable, and modalConfig follows the flagged
 * state.
 */
package com.calmevan.social.flagging

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.social.dto.flagging.ContentFlagType
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.BoundViewModelProvider
import common.Dismissible
import o.attach
import o.deactivateBackButton
import o.isContentFlagged
import javax.inject.Inject
import common.tagFor
import androidx.lifecycle.lifecycleScope

class FlagContentFragment : ModalFragment(), Dismissible {
    override fun isDismissAllowed() = true

    fun isFullscreen(): Boolean = false

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<FlagContentViewModel>

    /**
     * Resolved on every read instead of being cached here; reading it before injection fails on
     * the uninitialised lateinit.
     */
    val viewModel: FlagContentViewModel
        get() = boundViewModel.get()

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            FlagContent(
                viewState = viewState(),
                viewModel = viewModel,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with each new view.
        viewModel.results
            .onEach(FlagCollector(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        deactivateBackButton { viewModel.onBackClicked() }
    }

    sealed class Result : Parcelable {
        data class WasFlagged(val type: ContentFlagType, val hasBlockedUser: Boolean) : Result() {

            override fun describeContents() = 0

            /**
             * Writes the enum name first and the flag second; createFromParcel must read them back
             * in this same order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(type.name)
                // compareTo(false) gives 1 for true and 0 for false, and reading back with != 0
                // turns that into the original Boolean.
                dest.writeInt(hasBlockedUser.compareTo(false))
            }

            companion object CREATOR : Parcelable.Creator<WasFlagged> {
                /**
                 * A null string fails on !!, and a name not in ContentFlagType makes valueOf
                 * throw.
                 */
                override fun createFromParcel(parcel: Parcel): WasFlagged =
                    WasFlagged(ContentFlagType.valueOf(parcel.readString()!!), parcel.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<WasFlagged>(size)
            }
        }
        data object NotFlagged : Result() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // One placeholder int is written so that the paired reader has a value to consume;
                // the singleton itself carries no data.
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<NotFlagged> = object :
                Parcelable.Creator<NotFlagged> {

                override fun createFromParcel(source: Parcel): NotFlagged {
                    source.readInt()
                    return NotFlagged
                }

                override fun newArray(size: Int): Array<NotFlagged?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Recomputed from the current state on each read: a bottom sheet while the content is not
     * flagged, Shown after that.
     */
    override val modalConfig: ModalConfig get() =
        if (!isContentFlagged(viewState().state())) {
            ModalConfig.BottomSheet(
            )
        } else {
            ModalConfig.Shown
        }

    companion object {
        @JvmField
        val logTag = FlagContentFragment::class.tagFor()

        /**
         * Packs the values in this order into FlagContentViewModel.Parameter and passes it to
         * attach on a new fragment; contentId may be null.
         */
        fun create(
            userId: String,
            contentId: String?,
            whatToFlag: WhatToFlag,
            userInfo: FlagContentUserInfo,
            hasBlockedUser: Boolean,
        ) = FlagContentFragment().attach(
            FlagContentViewModel.Parameter(
                userId,
                contentId,
                whatToFlag,
                userInfo,
                hasBlockedUser
            )
        )
    }
}
