package com.calmevan.trainingprograms.digital.inprogress.modal.programdetails

import kotlinx.parcelize.Parcelize
import shared.FragmentParameter

/**
 * A plain class rather than a data class, so instances compare by identity.
 */
@Parcelize
class JoinedProgramDetailsModalParameter(
    val programId: String,
    val position: Int
) : FragmentParameter
