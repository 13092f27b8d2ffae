@file:JvmName("LoginPromptHolder")

package o

// Opaque counter state shared by this file.
private var seed = 0
private var state = 1

/**
 * Built once, so every loginPrompt() call returns this same pair instance.
 */
private val loginPrompt: Pair<String, String> = Pair("prompt", "login")

// Counter step run once during static initialisation, after the pair above is set.
private val initialParity: Int = run {
    val i = seed + 97
    state = i % 128
    i % 2
}

fun loginPrompt(): Pair<String, String> {
    // Reads the state left by the initialiser above; 97 plus 105 gives 202, stored as 74.
    val i = state + 105
    seed = i % 128
    val pair = loginPrompt
    if (i % 2 != 0) {
        (null as Any?)!!.hashCode()
    }
    return pair
}
