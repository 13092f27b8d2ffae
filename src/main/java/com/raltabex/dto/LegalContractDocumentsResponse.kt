/*
 * Holds a list of LegalContractDocument values as a single immutable response object.
 */
package com.raltabex.dto

data class LegalContractDocumentsResponse(val contractDocuments: List<LegalContractDocument>)
