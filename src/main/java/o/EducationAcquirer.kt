/*
 * Wraps the education data source so a failed fetch gives an empty list and a failed update gives
 * false instead of throwing.
 */
package o

import com.raltabex.dto.education.EducationPutBody
import com.raltabex.dto.education.EducationView

class EducationAcquirer @Injected constructor(private val dataSource: EducationDataSource) {
    suspend fun fetchEducationViews(): List<EducationView> = runCatching { dataSource.fetchEducation() }.getOrNull()
        ?.educationViews
        .orEmpty()
    suspend fun putEducation(body: EducationPutBody): Boolean = runCatching {
        dataSource.putEducation(body)
    }.isSuccess
}
