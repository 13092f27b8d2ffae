/*
 * Dagger factory producing a Segment: get() calls provideSegment(), which pulls a SegmentSource
 * from the provider and passes it to createSegment. There SharedActivityModule builds the segment
 * and ProvisionChecks.checkResult checks it before it is returned. The two static counters are
 * shared across instances and stepped on each call modulo 128.
 */
package o;

import com.calmevan.callisto.dagger.SharedActivityModule;

import javax.inject.Provider;

public final class SourceSegmentFactory implements dagger.internal.Factory {
  private static int secondaryCounter = 0;

  private static int primaryCounter = 1;

  /**
   * Source provider, queried anew on every provideSegment call.
   */
  private final Provider<SegmentSource> extraLog;

  @Override
  public Object get() {
    int i = primaryCounter + 85;
    secondaryCounter = i % 128;
    int m = i % 2;
    Segment segment = provideSegment();
    int j = primaryCounter + 65;
    secondaryCounter = j % 128;
    int n = j % 2;
    return segment;
  }

  /**
   * Static, so graph code can build a segment from a source without a factory instance.
   */
  public static Segment createSegment(SegmentSource source) {
    Segment segment;
    int i = primaryCounter + 7;
    secondaryCounter = i % 128;
    if (i % 2 != 0) {
      segment = ProvisionChecks.checkResult(SharedActivityModule.INSTANCE.provideSegment(source));
      // Deliberately throws an ArithmeticException.
      int k = 92 / 0;
    } else {
      segment = ProvisionChecks.checkResult(SharedActivityModule.INSTANCE.provideSegment(source));
    } 
    return segment;
  }

  public SourceSegmentFactory(Provider<SegmentSource> provider) {
    this.extraLog = provider;
  }

  /**
   * Static entry point used by generated graph code in place of the constructor.
   */
  public static SourceSegmentFactory create(Provider<SegmentSource> provider) {
    SourceSegmentFactory segmentFactory = new SourceSegmentFactory(provider);
    int k = primaryCounter + 115;
    secondaryCounter = k % 128;
    if (k % 2 != 0) {
      Object object = null;
      object.hashCode();
    } 
    return segmentFactory;
  }

  public Segment provideSegment() {
    int k = secondaryCounter + 7;
    primaryCounter = k % 128;
    int m = k % 2;
    Segment segment = createSegment(this.extraLog.get());
    int i = secondaryCounter + 11;
    primaryCounter = i % 128;
    if (i % 2 == 0) {
      Object object = null;
      object.hashCode();
    } 
    return segment;
  }
}
