/*
 * Holds a class's content availability and two limited-offer flags as an immutable value that can
 * be passed between Android components in a Bundle.
 */
package com.calmevan.membership.gating.model

import android.os.Parcelable
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ClassTieringInfo(
   public val contentAvailability: ContentAvailability,
   public val isLimitedRide: Boolean,
   public val isFreeForLimitedTime: Boolean
) : Parcelable
