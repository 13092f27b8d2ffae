/*
 * Creates LongBuilders by passing each BooleanBuilder to buildWithTimeout with the fixed timeout
 * and unit.
 */
package app

import java.util.concurrent.TimeUnit

class TimeoutBuilderFactory(
    @JvmField val timeout: Long,
    @JvmField val unit: TimeUnit
) : LongBuilderFactory {

    override fun create(builder: BooleanBuilder): LongBuilder =
        buildWithTimeout(timeout, unit, builder)
}
