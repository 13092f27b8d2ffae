/*
 * Extracts a user's birthday, the key for skipping unchanged users.
 */
package o

import com.raltabex.dto.User
import org.joda.time.LocalDate

internal object BirthdayMapper {

    /** @see User.getBirthday */
    fun birthdayOf(user: User): LocalDate? {
        return user.birthday
    }
}
