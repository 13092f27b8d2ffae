/*
 * Stores, loads and deletes a user's education views in a data source under one per-user key; for
 * example, user "42" maps to "42_education_views".
 */
package o

import com.raltabex.dto.education.EducationView

class EducationViewRepository(private val dataSource: EducationDataSource) {
    private fun educationKey(userId: String): String = "${userId}_education_views"

    suspend fun loadViews(userId: String): List<EducationView> = dataSource.load(educationKey(userId))

    suspend fun saveViews(userId: String, views: List<EducationView>) {
        dataSource.save(educationKey(userId), views)
    }

    /**
     * Passes a one-element list through saveViews, under the same key.
     */
    suspend fun saveView(userId: String, view: EducationView) {
        saveViews(userId, listOf(view))
    }

    suspend fun clearViews(userId: String) {
        dataSource.delete(educationKey(userId))
    }
}
