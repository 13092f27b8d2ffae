package app;

import java.util.Map;

/**
 * Told when records are inserted or removed, and asked to save and restore its state.
 */
public interface RecordListener {
    void onInserted(int index, int count);

    void updatePositions(Map<String, Integer> arrayPositions);

    void onRemoved(int index, int count);

    void restoreState(Map<String, ?> models);

    Map<String, Object> saveState();
}
