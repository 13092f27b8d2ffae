/*
 * Interface extending Cloneable and AdapterView with one accessor returning
 * getWatchingDatafileConfigs.
 */
package o;

public interface ViewportStatusIdle extends Cloneable, AdapterView {
    getWatchingDatafileConfigs getDatafileConfigs();
}
