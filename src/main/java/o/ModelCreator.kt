/*
 * Contract for building one view model type from its saved-state handle.
 */
package o

import androidx.lifecycle.SavedStateHandle as ModelState

public interface ModelCreator<T : CardletViewModel> {
   public fun create(state: ModelState): T
}
