package o;

/**
 * Keyed store of SightingRecord values offering presence check, lookup and write.
 */
public interface SightingStore {
    boolean hasSighting(String wifiStateKey);

    SightingRecord getSighting(String wifiStateKey);

    void putSighting(String wifiStateKey, SightingRecord wifiScanState);
}
