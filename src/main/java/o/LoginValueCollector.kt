/*
 * Handles each received string by showing the view model's loading state first, then starting a
 * login with that value.
 */
package o

internal class LoginValueCollector(private val viewModel: LoginViewModel) : suspend (String) -> Unit {

    override suspend fun invoke(value: String) {
        val i = 2 % 2
        val i2 = counterA + 37
        counterB = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 33 / 0
        }
        viewModel.loadingState.show()
        viewModel.login(value)
    }

    private companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
