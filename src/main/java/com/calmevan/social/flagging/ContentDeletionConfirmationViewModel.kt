/*
 * Supplies the deletion-confirmation dialog with its title and user name, and reports the user's
 * choice. initialize reads the parameter, picks a string resource depending on whether a post or a
 * comment was flagged, and publishes it together with the username. Until then, state holds the
 * placeholder INITIAL. reportBanResult sends a Result through the result helper and then requests
 * dismissal. The fragment observes both through resultFlow and dismissalEvents.
 */
package com.calmevan.social.flagging

import androidx.annotation.StringRes
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.R
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize
import common.BaseViewModel
import common.Initializable
import app.FragmentDismissalHelper
import app.FragmentResultViewModelHelper
import app.InitMarker
import javax.inject.Inject

class ContentDeletionConfirmationViewModel @Inject constructor(
    private val fragmentResultViewModelHelper: FragmentResultViewModelHelper,
    private val fragmentDismissalHelper: FragmentDismissalHelper
) : BaseViewModel<ContentDeletionConfirmationViewModel.Parameter>(), Initializable {
    init {
        InitMarker.mark(-2387061096467230179L)
    }

    val resultFlow = fragmentResultViewModelHelper.results

    val dismissalEvents = fragmentDismissalHelper.dismissRequests

    data class ViewState(
        @StringRes val titleRes: Int,
        val userName: String
    ) {
        init {
            InitMarker.mark(1176232197536158287L)
        }

        companion object {
            init {
                InitMarker.mark(1176232197536158287L)
                InitMarker.mark(-833706517269339572L)
                InitMarker.mark(-833706517269339572L)
            }

            val INITIAL = ViewState(0, "")
        }
    }

    private val mutableState = MutableStateFlow(ViewState.INITIAL)

    val state = mutableState.asStateFlow()

    /**
     * The result is set before dismissal is requested. For example, true maps to
     * BanOfContentAuthorWasRequested and false maps to DialogDismissedWithoutBanRequest.
     */
    fun reportBanResult(banRequested: Boolean) {
        fragmentResultViewModelHelper.setResult(
            if (banRequested) {
                ContentDeletionConfirmationFragment.Result.BanOfContentAuthorWasRequested
            } else {
                ContentDeletionConfirmationFragment.Result.DialogDismissedWithoutBanRequest
            },
            "BAN_USER_RESULT_KEY"
        )
        fragmentDismissalHelper.dismiss()
    }

    override
    fun initialize() {
        // Destructures by position, so this depends on Parameter's field order: teamId is skipped,
        // then whatWasFlagged and userInfo are taken.
        val (_, whatWasFlagged, userInfo) = parameter
        // Used as an expression without else, so it compiles only while these two branches cover
        // every WhatToFlag subtype.
        val title = when (whatWasFlagged) {
            is WhatToFlag.Post -> R.string.flag_content_post_deleted
            is WhatToFlag.Comment -> R.string.flag_content_comment_deleted
        }
        mutableState.value = ViewState(title, userInfo.username)
    }

    @Parcelize
    data class Parameter(
        val teamId: String,
        val whatWasFlagged: WhatToFlag,
        val userInfo: FlagContentUserInfo
    ) : ViewModelParameter {
        init {
            InitMarker.mark(7705286879692484997L)
        }
    }
}
