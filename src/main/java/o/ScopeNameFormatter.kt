/*
 * Maps a scope to its value string, used as the join transform.
 */
package o

import com.calmevan.oauth.login.Scope

object ScopeNameFormatter : (Scope) -> CharSequence {
    override fun invoke(scope: Scope): CharSequence {
        return scope.value
    }
}
