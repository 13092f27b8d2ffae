package o

import com.fasterxml.jackson.core.type.TypeReference
import com.raltabex.dto.RaltabexUser

/**
 * The subclass keeps RaltabexUser as a runtime type argument for Jackson.
 */
class RaltabexUserTypeReference : TypeReference<RaltabexUser>()
