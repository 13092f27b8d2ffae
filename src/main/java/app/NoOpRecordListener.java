/*
 * RecordListener that ignores every insert, remove, position update and state restore, and saves
 * an empty map, for places that need a listener but keep no records.
 */
package app;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * A no-op implementation of {@link RecordListener}.
 */
public final class NoOpRecordListener implements RecordListener {

  @Override
  public final void onInserted(int index, int count) {
    // No-op.
  }

  @Override
  public final void updatePositions(Map<String, Integer> arrayPositions) {
    // No-op.
  }

  @Override
  public final void onRemoved(int index, int count) {
    // No-op.
  }

  @Override
  public final void restoreState(Map<String, ?> models) {
    // No-op.
  }

  @Override
  public final Map<String, Object> saveState() {
    // Returns Kotlin's empty map rather than null, so callers can iterate it or look up keys
    // without a null check.
    return MapsKt.emptyMap();
  }
}
