/*
 * Lookup that protobuf uses to turn a numeric wire value into an EntityType via forNumber; unknown
 * numbers yield null.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.Internal;

import support.StringDecoder;

class EntityType$1 implements Internal.EnumLiteMap<EntityType> {
  public EntityType$1() {
    StringDecoder.decode(2835795920778253255L);
  }

  @Override
  public EntityType findValueByNumber(int number) {
    return EntityType.forNumber(number);
  }
}
