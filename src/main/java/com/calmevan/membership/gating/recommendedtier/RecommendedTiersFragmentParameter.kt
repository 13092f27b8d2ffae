package com.calmevan.membership.gating.recommendedtier

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import o.TierLevel

/** What the recommended tier screen is opened with: the tier recommended for the member. */
@Parcelize
data class RecommendedTiersFragmentParameter(val recommendedLevel: TierLevel) : Parcelable
