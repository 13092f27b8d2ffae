/*
 * Abstract Parcelable base whose no-argument constructor passes a fixed long to
 * StringDecoder.init.
 */
package com.calmevan.affernetservice;

import android.os.Parcelable;

import support.StringDecoder;

/**
 * Base class for Parcelable types.
 */
public abstract class BaseParcelable implements Parcelable {

  public BaseParcelable() {
    StringDecoder.init(304332648316477955L);
  }
}
