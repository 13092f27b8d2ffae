package o

import java.util.Locale
import javax.inject.Inject

/**
 * The setting the workout-of-the-day items of the dev menu's test-data screen are formatted with
 * (WodTestDataBinder's side channel): the device's locale, read when each item is built.
 */
class ModelConfigSource @Inject constructor() {
    fun configValue(): Locale = Locale.getDefault()
}
