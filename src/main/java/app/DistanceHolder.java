/*
 * A deprecated holder whose nested result type exposes a list of distance entries.
 */
package app;

import java.util.List;
import o.ApiResult;

@Deprecated
public interface DistanceHolder {
    @Deprecated
    interface Entries extends ApiResult {
        List<DistanceEntry> getEntries();
    }
}
