/*
 * Immutable value describing one class session; as a data class it gets value equality and copy
 * for changing single fields.
 */
package schedule

import com.raltabex.dto.ClassDifficulty
import org.joda.time.DateTime
import org.joda.time.Duration

data class ClassSession(
    val sessionId: String,
    val name: String,
    val description: String,
    val classKind: ClassKind,
    val format: ClassFormat,
    val reservation: Reservation,
    val startTime: DateTime,
    val duration: Duration,
    val difficulty: ClassDifficulty
)
