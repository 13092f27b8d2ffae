package o;

import javax.inject.Provider;

/**
 * Creates a new MapboxMapEvents around a MapboxEventsSource taken from an injected provider. Each
 * get call reads the provider again and builds a fresh instance.
 */
public final class MapboxMapEventsFactory implements Factory {
  private final Provider<MapboxEventsSource> source;

  public MapboxMapEventsFactory(Provider<MapboxEventsSource> source) {
    this.source = source;
  }

  @Override
  public Object get() {
    return buildEvents();
  }

  public MapboxMapEvents buildEvents() {
    return createEvents(
        source.get());
  }

  /**
   * Returns a new factory each time rather than a shared one.
   */
  public static MapboxMapEventsFactory create(Provider<MapboxEventsSource> source) {
    return new MapboxMapEventsFactory(source);
  }

  public static MapboxMapEvents createEvents(MapboxEventsSource source) {
    return new MapboxMapEvents(source);
  }
}
