/*
 * Provides a Kotlin coroutine Flow that emits Update values.
 */
package o;

import kotlinx.coroutines.flow.Flow;

public interface UpdateSource {

    Flow<Update> updates();
}
