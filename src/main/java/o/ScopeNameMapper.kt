/*
 * A function object that maps a Scope to its value text, so it can be passed straight to
 * joinToString as the transform.
 */
package o

import com.calmevan.oauth.login.Scope

internal object ScopeNameMapper : Function1<Scope, CharSequence> {
    private var counterA = 0
    private var counterB = 1

    init {
        counterB = (counterA + 121) % 128
        if (counterB % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The result is scope.value, with no copy or formatting.
     */
    fun toScopeName(scope: Scope): CharSequence {
        counterB = (counterA + 55) % 128
        val value: CharSequence = scope.value
        if (counterB % 2 == 0) {
            throw ArithmeticException()
        }
        counterB = (counterA + 47) % 128
        if (counterB % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Lets the object be used as a (Scope) -> CharSequence and delegates to toScopeName.
     */
    override fun invoke(scope: Scope): CharSequence {
        counterA = (counterB + 5) % 128
        val value = toScopeName(scope)
        counterA = (counterB + 23) % 128
        return value
    }
}
