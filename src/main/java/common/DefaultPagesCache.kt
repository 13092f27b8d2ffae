package common

import android.content.Context
import com.calmevan.network.http.serialization.JsonHelper
import com.calmevan.network.http.serialization.serialize
import com.raltabex.dto.polaris.PolarisResponse
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores each page's [PolarisResponse] as JSON in the [PagesDatabase], by slug, with the time it
 * was saved; a later save of the same slug replaces it. Built by PagesCacheModule, whose other
 * arguments (files helper, context, toggles, diagnostics) a save does not need.
 */
class DefaultPagesCache(
    private val database: PagesDatabase,
    private val jsonHelper: JsonHelper,
    filesHelper: Lazy<FilesHelper>,
    context: Context,
    private val universalTimeProvider: UniversalTimeProvider,
    toggleChecker: ToggleChecker,
    diagnostics: Diagnostics,
) : PagesCache {

    override suspend fun save(slug: String, response: PolarisResponse) {
        withContext(Dispatchers.IO) {
            database.savePage(slug, jsonHelper.serialize(response), universalTimeProvider.currentTimeMillis())
        }
    }
}
