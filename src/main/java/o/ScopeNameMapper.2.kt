/*
 * Maps a Scope to its value so it can be passed as a function.
 */
package o

import com.calmevan.oauth.login.Scope

internal object ScopeNameMapper : (Scope) -> CharSequence {
    private fun nameOf(scope: Scope): CharSequence = scope.value
    override fun invoke(scope: Scope): CharSequence = nameOf(scope)
}
