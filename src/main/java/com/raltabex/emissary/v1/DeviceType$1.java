/*
 * Maps wire numbers to DeviceType constants by delegating to forNumber, which returns null for
 * numbers the enum does not define.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.Internal;

import support.StringDecoder;

class DeviceType$1 implements Internal.EnumLiteMap<DeviceType> {
  public DeviceType$1() {
    StringDecoder.decode(-3208729023264921205L);
  }

  @Override
  public DeviceType findValueByNumber(int number) {
    return DeviceType.forNumber(number);
  }
}
