/*
 * Bundles a list of ContractAgreementId values with the modalDisplayed string into one data-class
 * payload.
 */
package com.raltabex.dto

data class ContractAgreementPutRequest(
    val contractAgreements: List<ContractAgreementId>,
    val modalDisplayed: String
)
