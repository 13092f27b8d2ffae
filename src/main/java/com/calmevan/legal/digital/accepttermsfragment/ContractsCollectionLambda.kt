/*
 * Registers two observations inside the given CollectionScope: each user from the repository's
 * userFlow goes to ContractsHeldUpdater, and each contract list from the supplied flow goes to
 * ContractsShownTracker; both just call the model.
 */
package com.calmevan.legal.digital.accepttermsfragment

import com.raltabex.dto.LegalContractAgreement
import kotlinx.coroutines.flow.Flow
import common.CollectionScope
import common.collectEach

/**
 * Collects user updates and the shown contracts within the given scope.
 */
internal class ContractsCollectionLambda(
    private val model: AcceptTermsFragmentViewModel,
    private val flow: Flow<List<LegalContractAgreement>>
) {
    suspend operator fun invoke(scope: CollectionScope) {
        with(scope) {
            observe(model.userRepository().userFlow()).collectEach(ContractsHeldUpdater(model))
            observe(flow).collectEach(ContractsShownTracker(model))
        }
    }
}
