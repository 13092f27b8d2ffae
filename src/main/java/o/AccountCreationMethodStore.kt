package o

import android.content.Context
import javax.inject.Inject

/**
 * Remembers how the signed-in account was created (the user's accountCreationMethod), for a user
 * who signs in socially before the account has a username.
 */
class AccountCreationMethodStore @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences("account_creation_method", Context.MODE_PRIVATE)

    fun save(method: String?) {
        preferences.edit().putString("account_creation_method", method).apply()
    }
}
