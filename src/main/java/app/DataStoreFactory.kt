/*
 * Wraps another StorageHelper.Factory so that each create call returns a DataStoreImpl holding
 * this factory's fixed name, file and stream source.
 */
package app

import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable

class DataStoreFactory(
    private val fileName: String?,
    private val file: File?,
    private val callable: Callable<InputStream>?,
    private val delegate: StorageHelper.Factory,
) : StorageHelper.Factory {
    /**
     * The context and version come from the configuration, and the delegate builds its own helper
     * from that same configuration.
     */
    override fun create(builder: StorageHelper.Configuration): StorageHelper = DataStoreImpl(
        context = builder.context,
        fileName = fileName,
        file = file,
        inputStream = callable,
        version = builder.callback.version,
        delegate = delegate.create(builder),
    )
}
