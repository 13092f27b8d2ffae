/*
 * Number-to-constant lookup for TimelineEventType that the protobuf runtime calls. It defers to
 * forNumber, which returns null when no constant matches.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.Internal;

import support.StringDecoder;

class TimelineEventType$1 implements Internal.EnumLiteMap<TimelineEventType> {
  public TimelineEventType$1() {
    StringDecoder.decode(5826094212138740459L);
  }

  @Override
  public TimelineEventType findValueByNumber(int number) {
    return TimelineEventType.forNumber(number);
  }
}
