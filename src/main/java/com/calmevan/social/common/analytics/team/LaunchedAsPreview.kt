/*
 * Describes where a preview was launched from as a closed set of parcelable cases; three carry no
 * data, while the discovery case also keeps its section title.
 */
package com.calmevan.social.common.analytics.team

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LaunchedAsPreview : Parcelable {
    @Parcelize
    data object LaunchedFromSearch : LaunchedAsPreview(), Parcelable

    @Parcelize
    data object LaunchedFromInviteBottomSheet : LaunchedAsPreview(), Parcelable

    @Parcelize
    data object LaunchedFromLaunchedAsHomepage : LaunchedAsPreview(), Parcelable

    @Parcelize
    data class LaunchedFromLaunchedAsDiscovery(
        val sectionTitle: String
    ) : LaunchedAsPreview(), Parcelable
}
