/*
 * Wraps a typed DataSource so it can be passed wherever a DataHolder is expected.
 */
package o

class DataSourceHolder<D : DataModel.Item> (val dataSource: DataSource<D>) : DataHolder
