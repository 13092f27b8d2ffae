package o

class ResolvedLambda(
    private val view: ChallengeHeaderView
) : () -> Resolved {

    /**
     * Each invocation re-reads the view's resolved values; nothing is cached here.
     */
    override fun invoke(): Resolved {
        return resolve()
    }

    // Builds the resolved value with all optional arguments left at their defaults
    fun resolve(): Resolved {
        return ChallengeHeaderView.resolvedValues(view).toResolved()
    }
}
