package com.raltabex.dto

import org.joda.time.DateTime

/**
 * Data class containing all information needed to display or link to a particular version of an
 * agreement contract.
 */
data class LegalContractDocument(
  val contractId: String,
  val contractType: String,
  val contractUrl: String,
  val contractCreatedAt: DateTime,
)
