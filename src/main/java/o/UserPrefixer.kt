/*
 * Prefixes strings with the current user's id, or with a guest prefix before any user is set.
 */
package o

import com.raltabex.dto.User

class UserPrefixer @InjectConstructor constructor() {
  var prefix = "guest-"
    private set

  fun setUser(user: User) { prefix = "${user.id}-".toString() }

  fun withPrefix(value: String): String {
    // With prefix "7-", "a" becomes "7-a", while "7-a" stays unchanged.
    return if (value.startsWith(prefix)) value else prefix + value
  }
}
