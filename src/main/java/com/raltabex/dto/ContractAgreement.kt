/*
 * Holds a serializable record of a member's contract agreement, with a helper that returns a copy
 * carrying a new agreement time.
 */
package com.raltabex.dto

import java.io.Serializable
import org.joda.time.DateTime

/**
 * Every property defaults to null, so callers may set any subset.
 */
data class ContractAgreement(
    val contractType: String? = null,
    val contractId: String? = null,
    val contractCreatedAt: DateTime? = null,
    @Deprecated("No longer used on backend") val agreedAt: DateTime? = null,
    val contractUrl: String? = null,
    val bikeContractUrl: String? = null,
    val treadContractUrl: String? = null,
    val contractDisplayName: String? = null,
    val requiredMemberAction: String? = null,
) : Serializable {

    @Deprecated("Remove when all usages are in Kotlin")
    fun copyWithAgreedAt(agreedAt: DateTime): ContractAgreement {
        // The receiver is left unchanged, and all other fields carry over.
        return copy(agreedAt = agreedAt)
    }

    companion object {
        const val SAFETY_PRECAUTIONS_ID = "safety_precautions"
    }
}
