/*
 * Injectable source of the current moment; each now() call builds a new Joda DateTime.
 */
package workout

import org.joda.time.DateTime
import javax.inject.Inject as Injectable

class DateTimeProvider @Injectable constructor() {

    fun now() = DateTime()
}
