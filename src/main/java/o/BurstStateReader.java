/*
 * BurstStateBase contract that yields bundle data, a count and a threshold, and writes to an
 * unassign target, which may throw IOException.
 */
package o;

import java.io.IOException;

public interface BurstStateReader extends BurstStateBase {
    BurstState$BundleData getBundleData();

    int getCount();

    BurstState$BundleData newBundleData();

    setProximityThreshold getThreshold();

    void write(unassign target) throws IOException;
}
