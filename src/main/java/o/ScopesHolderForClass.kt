/*
 * Injectable helper that checks whether a whole string matches Android's email address pattern.
 */
package o

import android.util.Patterns
import javax.inject.Inject

class ScopesHolderForClass @Inject constructor() {

    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
