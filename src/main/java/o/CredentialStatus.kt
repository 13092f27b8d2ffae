package o

/**
 * The credential status of a device; [Info] carries the token it holds, null when it holds none.
 */
interface CredentialStatus {
    class Info(private val token: String?) : CredentialStatus {
        fun token(): String? = token
    }
}
