package com.calmevan.social.dto

/** The values that KotshiAcceptedOrDeniedJsonAdapter beside this file reads and writes. */
enum class AcceptedOrDenied {
    ACCEPTED,
    DENIED,
}
