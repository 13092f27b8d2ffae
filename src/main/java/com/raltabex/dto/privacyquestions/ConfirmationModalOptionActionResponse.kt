package com.raltabex.dto.privacyquestions

/** The values that KotshiConfirmationModalOptionActionResponseJsonAdapter beside this file reads and writes. */
enum class ConfirmationModalOptionActionResponse {
    DISMISS,
    SUBMIT,
}
