/*
 * Declares an interface with no members of its own that combines MixSource, MixSink and the
 * kotlinx CoroutineScope.
 */
package o;

import kotlinx.coroutines.CoroutineScope;

public interface ColorMixIntensity extends MixSource, CoroutineScope, MixSink {
}
