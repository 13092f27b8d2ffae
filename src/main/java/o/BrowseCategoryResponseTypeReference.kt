/*
 * Jackson type token for deserialising into a nullable BrowseCategoryResponse.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.raltabex.dto.BrowseCategoryResponse

class BrowseCategoryResponseTypeReference() : TypeReference<BrowseCategoryResponse?>() {
}
