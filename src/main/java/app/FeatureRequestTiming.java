/*
 * Captures a request's type and its creation time from TimeSource, then turns them into a
 * FeatureEvent. The event's elapsed value is createdAt minus referenceTime, and its kind is
 * derived from the type. If setReferenceTime is not called before toEvent, referenceTime stays 0
 * and elapsed is the raw creation time.
 */
package app;

public final class FeatureRequestTiming
{
  final int type;
  private long referenceTime;
  final long createdAt;
  
  public FeatureRequestTiming(FeatureRequest request)
  {
    type = request.type;
    createdAt = TimeSource.getInstance().currentTime();
  }
  
  public final FeatureEvent toEvent()
  {
    FeatureEventBuilder builder = FeatureEvent.newBuilder();
    // The narrowing cast keeps only the low 32 bits of the difference, so a gap larger than the
    // int range wraps.
    builder.setElapsed((int)(createdAt - referenceTime));
    int i = type;
    int kind;
    // Map the request type onto the event's kind code.
    if (i != 1) {
      if (i != 2) {
        if (i != 3)
        {
          // Types 1, 2 and 3 become kinds 2, 3 and 4. Every other type, including 0 and negatives,
          // becomes kind 1.
          kind = 1;
        }
        else
        {
          kind = 4;
        }
      }
      else
      {
        kind = 3;
      }
    }
    else {
      kind = 2;
    }
    builder.setKind(kind);
    return (FeatureEvent)builder.build();
  }
  
  public final void setReferenceTime(long time)
  {
    referenceTime = time;
  }
}
