/*
 * Maps a plan change to when it takes effect and to a short label, both through exhaustive when
 * expressions.
 */
package app

/**
 * Upgrades and unchanged plans take effect immediately; downgrades are deferred.
 */
fun timingOf(state: PlanChange): ChangeTiming = when (state) {
    is PlanChange.Changed -> when (state.direction()) {
        PlanChangeInfo.Direction.Upgrade -> ChangeTiming.Immediate
        PlanChangeInfo.Direction.Downgrade -> ChangeTiming.Deferred
    }
    PlanChange.NoChange -> ChangeTiming.Immediate
}

fun describeChange(state: PlanChange): String = when (state) {
    is PlanChange.Changed -> "change(${state.direction().name})"
    PlanChange.NoChange -> "noChange"
}
