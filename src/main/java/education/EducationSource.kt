package education

/**
 * Where a user's education views are read from and where a view is marked as seen; [EducationSync]
 * is the one that builds.
 */
interface EducationSource<T> {
    suspend fun fetchViews(slug: String): List<T>

    /** True when the view was recorded. */
    suspend fun markViewed(slug: String, view: T): Boolean
}
