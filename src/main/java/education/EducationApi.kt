package education

import com.raltabex.dto.education.EducationPutBody
import com.raltabex.dto.education.EducationView

/**
 * The server side of [EducationSync]: the user's education views, and the upload of viewed versions.
 */
interface EducationApi {
    suspend fun fetchViews(): List<EducationView>

    suspend fun putEducation(body: EducationPutBody): Boolean
}
