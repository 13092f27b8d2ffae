/*
 * Models whether an initial deal is shown: hidden, or visible with its deal, label and all deals
 * and prices, and parcelable so it can be kept in a Bundle.
 */
package com.calmevan.membership.gating

import android.os.Parcelable
import com.calmevan.membership.inapppurchases.api.AllDealsAndPrices
import com.calmevan.membership.inapppurchases.api.InitialDeal
import kotlinx.parcelize.Parcelize

sealed class InitialSyvaVanState : Parcelable {
    @Parcelize
    data object Invisible : InitialSyvaVanState()

    @Parcelize
    data class Visible(
        @JvmField val initialDeal: InitialDeal,
        @JvmField val label: String,
        val allDealsAndPrices: AllDealsAndPrices,
    ) : InitialSyvaVanState()
}
