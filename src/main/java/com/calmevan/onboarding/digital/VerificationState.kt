package com.calmevan.onboarding.digital

/**
 * A user's email verification state during onboarding, as a successful VerificationResult carries
 * it to the landing screen's handler. Its callers only pass it on.
 */
interface VerificationState
