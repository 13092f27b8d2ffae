package o

import com.fasterxml.jackson.core.type.TypeReference
import com.raltabex.dto.UserOldEnoughResponse

/**
 * A [TypeReference] that points to a [UserOldEnoughResponse]
 */
class UserOldEnoughTypeReference : TypeReference<UserOldEnoughResponse>()
