/*
 * Unchecked exception that carries the ChallengeErrorType of a failed creation.
 */
package com.calmevan.social.challenges.creation

import o.ChallengeErrorType

class ChallengeCreationException(val errorType: ChallengeErrorType) : RuntimeException()
