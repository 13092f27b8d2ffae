/*
 * A Dagger factory that builds a Frame from a FrameEntry and a FrameCompanion. Each get asks both
 * providers again, entry first, and passes the results to createFrame, so every call yields a new
 * Frame. The static createFrame builds one directly without providers, and of wraps the two
 * providers in a factory.
 */
package app;

public final class FrameProvider implements dagger.internal.Factory {
  private final javax.inject.Provider<FrameEntry> entryProvider;

  private final javax.inject.Provider<FrameCompanion> companionProvider;

  public FrameProvider(javax.inject.Provider<FrameEntry> entryProvider, javax.inject.Provider<FrameCompanion> companionProvider) {
    this.entryProvider = entryProvider;
    this.companionProvider = companionProvider;
  }

  @Override
  public Object get() {
    return provideFrame();
  }

  public Frame provideFrame() {
    return createFrame(entryProvider.get(), companionProvider.get());
  }

  public static FrameProvider of(javax.inject.Provider<FrameEntry> entryProvider, javax.inject.Provider<FrameCompanion> companionProvider) {
    return new FrameProvider(entryProvider, companionProvider);
  }

  public static Frame createFrame(FrameEntry entry, FrameCompanion companion) {
    return new Frame(entry, companion);
  }
}
