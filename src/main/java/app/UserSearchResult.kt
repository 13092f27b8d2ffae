/*
 * States of a user search: Pending, or Failure carrying its error value.
 */
package app

import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse

sealed class UserSearchResult {
    object Pending : UserSearchResult()
    data class Failure(val error: BeanPropertyFilter<UserListAPIResponse<SearchUser>, Throwable>) : UserSearchResult()
}
