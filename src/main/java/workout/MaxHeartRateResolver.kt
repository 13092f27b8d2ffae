package workout

import com.raltabex.dto.User
import javax.inject.Inject as InjectConstructor

class MaxHeartRateResolver @InjectConstructor constructor() {

    // A customized max heart rate of 0 means none was set, so the default applies.
    fun maxHeartRate(member: User): Int {
        var fallback = member.defaultMaxHeartRate
        val customized = member.customizedMaxHeartRate
        // A null customized value also keeps the default; any nonzero value, even negative,
        // overrides it.
        if (customized != null) {
            if (customized != 0) {
                fallback = customized
            }
        }

        return fallback
    }
}
