/*
 * Deprecated container for two nested interfaces: a callback that receives changed
 * CapabilityDetails, and a StylePack that maps string keys to CapabilityDetails.
 */
package o;

import java.util.Map;

@java.lang.Deprecated
public interface VerticalGap {
    @java.lang.Deprecated
    public interface CapabilityChangedListener {
        void onCapabilityChanged(CapabilityDetails capability);
    }

    @java.lang.Deprecated
    public interface PathsSource extends StylePack {
        Map<String, CapabilityDetails> getPaths();
    }
}
