/*
 * Wraps a lazily injected tutorial helper in the shared initializer base class under a fixed name.
 */
package o

import com.calmevan.circuits.education.CircuitsTutorialHelper
import dagger.Lazy
import javax.inject.Inject

class CircuitsTutorialHelperInitializer @Inject constructor(lazy: Lazy<CircuitsTutorialHelper>) : DaggerInitializer<CircuitsTutorialHelper>(lazy) {
    override val name = "CircuitsTutorialHelperInitializer"
}
