package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.properties.ReadOnlyProperty

/**
 * Creates a [ReadOnlyProperty] that provides a [Store] for a [Context].
 */
fun storeDelegate(
    name: String,
    handler: StoreHandler<StoreData>? = null,
    migrations: (Context) -> List<StoreMigration<StoreData>> = { emptyList() },
    scope: CoroutineScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob()),
): ReadOnlyProperty<Context, Store<StoreData>> =
    StoreDelegate(name, handler, migrations, scope)
