/*
 * Combines two Boolean flags into a LoginUpdate.Flags value through an operator invoke, so an
 * instance can be called like a function.
 */
package o

internal class LoginCompanionProxy {
    companion object {
        private var counterInotification = 0
        private var counterValues = 1
    }

    suspend operator fun invoke(first: Boolean, second: Boolean): LoginUpdate.Flags = LoginUpdate.Flags(first, second).also {
        counterInotification = counterValues + 77 and 127
        if (counterInotification % 2 != 0) {
            throw ArithmeticException()
        }
    }
}
