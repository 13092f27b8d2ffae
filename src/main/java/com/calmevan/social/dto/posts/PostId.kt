package com.calmevan.social.dto.posts

/** Post identifier kept as a plain string. */
typealias LegacyPostId = String
