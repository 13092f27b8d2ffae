package com.calmevan.onboarding.digital.selectaccount

import common.AccountTarget
import common.SelectionData

/** Selects the account described by [info] for each received target. */
internal class SelectAccountTargetLambda(
    private val viewModel: SelectAccountFragmentViewModel,
    private val info: SelectionData.Info,
) : suspend (AccountTarget) -> Unit {
    override suspend fun invoke(target: AccountTarget) {
        // Account id and type are fixed when the lambda is built, so only the target varies
        // between calls.
        viewModel.selectAccount(info.accountId, info.accountType, target)
    }
}
