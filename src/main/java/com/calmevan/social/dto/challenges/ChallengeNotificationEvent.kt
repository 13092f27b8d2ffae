package com.calmevan.social.dto.challenges

/**
 * The challenge notification event that a challenge details page was opened from. It travels by
 * its constant name (valueOf); no caller names a constant yet, so none is declared, and the pages
 * are opened with a null event.
 */
enum class ChallengeNotificationEvent
