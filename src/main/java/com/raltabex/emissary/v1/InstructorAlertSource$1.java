/*
 * Resolves InstructorAlertSource constants from their wire numbers for the protobuf runtime.
 * forNumber gives null when a number has no constant, so callers must handle a null result.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.Internal;

import support.StringDecoder;

class InstructorAlertSource$1 implements Internal.EnumLiteMap<InstructorAlertSource> {
  public InstructorAlertSource$1() {
    StringDecoder.decode(4428578851767894386L);
  }

  @Override
  public InstructorAlertSource findValueByNumber(int number) {
    return InstructorAlertSource.forNumber(number);
  }
}
