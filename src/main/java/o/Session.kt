/*
 * Represents a session as either Idle or Loaded, where Loaded holds a callback for a user-list
 * response or a Throwable.
 */
package o

import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse

sealed class Session {

    data class Loaded(
        val callback: ResultCallback<UserListAPIResponse<SearchUser>, Throwable>
    ) : Session() {

        override fun toString() = "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$callback)"
    }

    object Idle : Session()
}
