/*
 * Builds each helper from the delegate factory's result for the unchanged config, wrapped with the
 * given executor and query listener.
 */
package app

import java.util.concurrent.Executor

class InterceptingOpenHelperFactory(private val delegate: DbOpenHelper.Factory,
                                    private val executor: Executor,
                                    private val queryListener: DatabaseHost.QueryListener) : DbOpenHelper.Factory {
    override fun create(config: DbOpenHelper.Config): DbOpenHelper =
        InterceptingOpenHelper(delegate.create(config), executor, queryListener)
}
