/*
 * Records instructor choices for the current user in the local database and exposes the instructor
 * DAO's read and write calls. sync stamps the current time, stores the discipline and position by
 * their enum names, and saves one InstructorEntity through the DAO. The remaining methods forward
 * straight to instructorDao() with no extra logic. All methods are suspend functions, so callers
 * must run them from a coroutine.
 */
package app

import com.calmevan.database.CallistoDatabase
import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import org.joda.time.DateTime

public class SessionSync @Injected constructor(private val unity: UserSession, private val database: CallistoDatabase) {

    public suspend fun sync(
        instructorId: String,
        discipline: DigitalFitnessDiscipline,
        position: InstructorPosition
    ) {
        persist(instructorId, discipline, position)
    }

    // Nothing is saved while there is no current user id.
    private suspend fun persist(
        instructorId: String,
        discipline: DigitalFitnessDiscipline,
        position: InstructorPosition
    ) {
        // date is the wall-clock time of this call in epoch milliseconds. Discipline and position
        // are stored by enum name, so renaming a constant changes the stored text.
        unity.userId()?.let { userId ->
            InstructorEntity(
                userId = userId,
                instructorId = instructorId,
                date = DateTime.now().millis,
                discipline = discipline.name,
                position = position.name
            ).run {
                database.instructorDao().save(this)
            }
        }
    }

    /**
     * Looks up rows by instructorId, despite the method's name.
     */
    public suspend fun findByName(instructorId: String) =
        database.instructorDao().findByInstructorId(instructorId)

    public suspend fun insert(instructor: InstructorEntity) {
        database.instructorDao().insert(instructor)
    }

    public suspend fun getAll() = database.instructorDao().getAll()

    public suspend fun getAllPending() = database.instructorDao().getAllPending()

    public suspend fun getById(id: Int) = database.instructorDao().getById(id)

    public suspend fun update(instructor: InstructorEntity) {
        database.instructorDao().update(instructor)
    }
}
