/*
 * Turns an auth connection identifier into a readable provider name, matching the three known
 * identifiers without regard to case and falling back to the raw value otherwise.
 */
package o

/**
 * Maps an auth connection name to the name shown to the user.
 */
class AuthConnectionNameFormatter @InjectConstructor constructor() {

    fun displayName(authConnection: String?): String {
        val i = 2 % 2
        val s: String
        // Example: "APPLE" and "apple" both give "Apple"; equals with ignoreCase returns false for
        // a null argument, so null moves on to the next check.
        if ("apple".equals(authConnection, ignoreCase = true)) {
            s = "Apple"
            val i1 = branchState + 5
            branchCounter = i1 % 128
            val i2 = i1 % 2
        } else if ("email".equals(authConnection, ignoreCase = true)) {
            val i1 = branchCounter + 19
            branchState = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            s = "Email"
        } else if ("google-oauth2".equals(authConnection, ignoreCase = true)) {
            val i1 = branchState + 49
            branchCounter = i1 % 128
            val i2 = i1 % 2
            s = "Google"
        } else {
            // Unknown identifiers come back unchanged, so "github" stays "github", while a null
            // connection becomes the four-letter text "null" through toString.
            s = authConnection.toString()
        }
        return s
    }

    companion object {
        private var branchCounter = 0
        private var branchState = 1

        init {
            val i = branchCounter + 107
            branchState = i % 128
            val i1 = i % 2
        }
    }
}
