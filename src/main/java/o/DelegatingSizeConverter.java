/*
 * Answers size queries through a swappable WorkoutStoryAsset delegate and keeps one makeMap
 * listener. ProtoBufTypeBuilder() and BuiltInFictitiousFunctionClassFactory() read through the
 * delegate's ViewportPluginDefaultImpls() result. The conversion overrides pass this object to
 * static helpers in pu and zip_mazbYpA. Replacing the delegate changes every later read of the two
 * getters.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class DelegatingSizeConverter implements getCreationStackBottomkotlinx_coroutines_core {

  /**
   * Starts as unregisterMapOverlayCoordinatesProvider.INSTANCE; only setDelegate() writes it
   * afterwards.
   */
  private WorkoutStoryAsset delegate = (WorkoutStoryAsset) unregisterMapOverlayCoordinatesProvider.INSTANCE;
  /**
   * Null until createListener() or setListener() assigns it.
   */
  private makeMap listener;

  public final long getMessageId() {
    return this.delegate.accessconstructMessage();
  }

  public final getSkuDetailsMap schedule() {
    return this.delegate.scheduleImpl();
  }

  /**
   * Replaces any earlier listener with the new one and returns that same object.
   */
  public final makeMap createListener(Function1<? super PairedDevice, kotlin.Unit> predicate) {
    makeMap listener = new makeMap(predicate);
    this.listener = listener;
    return listener;
  }

  /**
   * Reads the delegate on each call rather than caching, so a new delegate takes effect at once.
   */
  @Override public float ProtoBufTypeBuilder() {
    return this.delegate.ViewportPluginDefaultImpls().ProtoBufTypeBuilder();
  }

  @Override public float BuiltInFictitiousFunctionClassFactory() {
    return this.delegate.ViewportPluginDefaultImpls().BuiltInFictitiousFunctionClassFactory();
  }

  /**
   * The overloads differ by argument type and call different helpers: setIconSize(2f) returns a
   * long through one pu helper, while setIconSize(2) returns a float through another, so the
   * argument's static type picks the path.
   */
  @Override public long setIconSize(float size) {
    return pu.setIconSize(this, size);
  }

  @Override public long findIgnoreUnknownProperties(float size) {
    return zip_mazbYpA.ProtoBufTypeBuilder(this, size);
  }

  @Override public long d_(long size) {
    return pu.BuiltInFictitiousFunctionClassFactory(this, size);
  }

  @Override public float ProtoBufTypeBuilder(float size) {
    return pu.findIgnoreUnknownProperties(this, size);
  }

  @Override public float c_(long size) {
    return pu.ProtoBufTypeBuilder(this, size);
  }

  @Override public long b_(long size) {
    return pu.findIgnoreUnknownProperties(this, size);
  }

  @Override public float setIconSize(int pixels) {
    return pu.ProtoBufTypeBuilder(this, pixels);
  }

  @Override public float BuiltInFictitiousFunctionClassFactory(float size) {
    return pu.accessgetALLcp(this, size);
  }

  @Override public float a_(long size) {
    return zip_mazbYpA.findIgnoreUnknownProperties(this, size);
  }

  public final makeMap getListener() {
    return listener;
  }

  public final void setListener(makeMap change) {
    this.listener = change;
  }

  /**
   * No null check; the next read uses the new delegate.
   */
  public final void setDelegate(WorkoutStoryAsset newDelegate) {
    this.delegate = newDelegate;
  }

  @Override public int accessgetALLcp(float size) {
    return pu.ProtoBufTypeBuilder(this, size);
  }

  @Override public int setIconSize(long size) {
    return pu.setIconSize(this, size);
  }
}
