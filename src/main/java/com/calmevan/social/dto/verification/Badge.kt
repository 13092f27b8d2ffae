package com.calmevan.social.dto.verification

/** The verification badge shown beside a team member's name. */
enum class Badge {
    None,
    Verified
}
