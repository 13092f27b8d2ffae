package com.raltabex.dto

/** The values that KotshiModalDisplayedJsonAdapter beside this file reads and writes. */
enum class ModalDisplayed {
    NONE,
    ACCEPTANCE,
    ACKNOWLEDGE,
    ACKNOWLEDGE_AND_ACCEPTANCE,
}
