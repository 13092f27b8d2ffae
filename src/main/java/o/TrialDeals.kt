/*
 * Extension properties on an initial purchase deal: whether it is a free trial, how many months
 * the trial lasts, and a fixed text label.
 */
package o

import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.InitialDeal.FreeTrial
import com.calmevan.membership.inapppurchases.api.InitialDeal.FreeTrial.OneMonth
import com.calmevan.membership.inapppurchases.api.InitialDeal.FreeTrial.TwoMonths
import com.calmevan.membership.inapppurchases.api.InitialDeal.NoneOffered

val FreeTrial.monthCount: Int
    get() = when (this) {
        OneMonth -> 1
        TwoMonths -> 2
    }

val InitialDeal.isFreeTrial: Boolean
    get() = this is FreeTrial

/**
 * This when has no else branch, so a new deal subtype fails to compile until it is given a label.
 */
val InitialDeal.freeTrialLabel: String
    get() = when (this) {
        OneMonth -> "1-month-free-trial"
        TwoMonths -> "2-month-free-trial"
        NoneOffered -> "no-free-trial"
    }
