package com.raltabex.dto.challenges

/** The values that KotshiMultipartChallengeStatusJsonAdapter beside this file reads and writes. */
enum class MultipartChallengeStatus {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED,
    Unknown,
}
