package common

/**
 * The pages (screen layouts) that the app shows; [refresh] reloads them (PagesFallbackWorker's
 * periodic run).
 */
interface PagesRepository {
    suspend fun refresh()
}
