package o

/**
 * Created on first read of planSource, then shared by every caller.
 */
private val lazyPlanSource: LazyValue<PlanSource> = lazyValueOf { create(0, 0, 0, 0) }

/**
 * Shared, lazily created plan source.
 */
val planSource: LazyValue<PlanSource>
    get() = lazyPlanSource
