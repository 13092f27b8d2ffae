package app

import javax.inject.Inject

/**
 * Pulls the verification code out of the full text of a retrieved SMS: the first stand-alone run
 * of 4 to 8 digits, or null when the message holds none.
 */
class VerificationCodeExtractor @Inject constructor() {
    fun extractCode(message: String): String? = CODE.find(message)?.value

    private companion object {
        val CODE = Regex("(?<!\\d)\\d{4,8}(?!\\d)")
    }
}
