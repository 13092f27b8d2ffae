/*
 * Resolves a deal from an access-request event and the primary term, then shows it through the
 * view model's analytics values, wiring spinner, commitment and change callbacks back to the view
 * model.
 */
package com.calmevan.membership.gating

import com.calmevan.membership.tiers.TierWithTerm
import common.OpenAccessRequest
import common.resolveDeal
import common.scopeFor

internal class DealPresenter(
    private val term: TierWithTerm,
    private val model: MembershipGatingFragmentViewModel,
    private val otherTerm: TierWithTerm,
) : (OpenAccessRequest.Event) -> Unit {
    override fun invoke(event: OpenAccessRequest.Event) =
        presentDeal(event)

    private fun presentDeal(event: OpenAccessRequest.Event) {
        val deal = resolveDeal(event, term)
        model.analyticsValues.showDeal(
            scope = scopeFor(model),
            deal = deal,
            tierWithTerm = term,
            onShowSpinner = model::showInProgressDuringReceiptValidation,
            onCommitmentDeal = { model.showDay(it, deal) },
            onChanged = { model.updateSize() },
            otherTerm = otherTerm
        )
    }
}
