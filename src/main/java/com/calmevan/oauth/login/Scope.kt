package com.calmevan.oauth.login

import java.util.Locale

/** An OAuth scope the app asks for; value is the scope as sent (the name in lower case). */
enum class Scope {
    OPENID,
    PROFILE,
    EMAIL,
    OFFLINE_ACCESS,
    THIRD_PARTY_PROFILE_MINIMAL_READ,
    RALTABEX_API_MEMBERS_DEFAULT,
    STUDIO_USER,
    STUDIO_INSTRUCTOR,
    STUDIO_GUEST,
    STUDIO_DISPLAY,
    UNKNOWN;

    val value: String get() = name.lowercase(Locale.ROOT)
}
