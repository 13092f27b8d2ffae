/*
 * Adds no members to DataSourceFlow and passes the injected DataSource straight to its
 * constructor.
 */
package o

class AppUpgradeFlow @ConstructorInject constructor(
    dataFlow: DataSource
) : DataSourceFlow(dataFlow)
