/*
 * Turns a wire number into a PlaybackStatus through forNumber for the protobuf runtime, yielding
 * null for numbers the enum does not define.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.Internal;

import support.StringDecoder;

class PlaybackStatus$1 implements Internal.EnumLiteMap<PlaybackStatus> {
  public PlaybackStatus$1() {
    StringDecoder.decode(-1258232798216067365L);
  }

  @Override
  public PlaybackStatus findValueByNumber(int number) {
    return PlaybackStatus.forNumber(number);
  }
}
