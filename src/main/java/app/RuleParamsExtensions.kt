package app

object RuleParamsExtensions {

    /**
     * Passes the values of [fragmentRule] to [RuleReceiver.applyRule].
     */
    fun RuleReceiver.applyRuleParams(fragmentRule: RuleParams) {
        // Arguments go in this order: target, thumbnail sources, then normalized utilization.
        applyRule(fragmentRule.getRuleTarget(), fragmentRule.getThumbnailSrcList(), fragmentRule.getNormalizedUtilization())
    }
}
