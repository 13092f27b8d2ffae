package o

/**
 * Turns the user's answer to the policy and terms confirmation into a [ConsentResult].
 */
class ConsentPolicyHandler @Injectable constructor() : BooleanCallback {
    private val policyStore: PolicyStore = ConsentPolicyType.CONFIRM_POLICY_AND_TOS

    override fun handle(
        accepted: Any?,
        resultCallback: ResultCallback<PolicyStore>
    ): ConsentResult {
        // A null or non-Boolean answer fails this cast with an exception instead of being read as
        // a refusal.
        return resolve(accepted as Boolean, resultCallback)
    }

    /**
     * Always the same policy type, fixed when the handler is constructed.
     */
    override fun policy(): PolicyStore {
        return policyStore
    }

    /**
     * Maps the user's consent decision onto a result.
     *
     * @param userResponse `true` if the user consented; `false` otherwise.
     * @param resultCallback `ResultCallback` for the policy store.
     * @return [ConsentResult.Granted] on consent, a denied result otherwise.
     */
    fun resolve(userResponse: Boolean, resultCallback: ResultCallback<PolicyStore>): ConsentResult {
        // Only an explicit true grants consent. A fresh denied result is created on every refusal.
        return if (userResponse) {
            ConsentResult.Granted
        } else {
            ConsentResult.Denied.create()
        }
    }
}
