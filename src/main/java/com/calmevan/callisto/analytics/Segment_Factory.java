/*
 * Builds Segment objects from a Context, BaseProperties and a PlatformType from the shared
 * package. get calls provideInstance, which reads each of the three providers once per call and
 * passes the values to newInstance, so every call yields a new Segment. create only wraps the
 * given providers.
 */
package com.calmevan.callisto.analytics;

import android.content.Context;

import javax.inject.Provider;

import shared.BaseProperties;
import shared.PlatformType;
import dagger.internal.Factory;
public final class Segment_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<BaseProperties> basePropertiesProvider;

  private final Provider<PlatformType> platformTypeProvider;

  public Segment_Factory(Provider<Context> contextProvider,
      Provider<BaseProperties> basePropertiesProvider,
      Provider<PlatformType> platformTypeProvider) {
    this.contextProvider = contextProvider;
    this.basePropertiesProvider = basePropertiesProvider;
    this.platformTypeProvider = platformTypeProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Provider reads follow the constructor order of context, base properties and platform type; a
   * provider that fails stops construction before Segment is built.
   */
  public Segment provideInstance() {
    return newInstance(contextProvider.get(), basePropertiesProvider.get(), platformTypeProvider.get());
  }

  public static Segment_Factory create(Provider<Context> contextProvider,
      Provider<BaseProperties> basePropertiesProvider,
      Provider<PlatformType> platformTypeProvider) {
    return new Segment_Factory(contextProvider, basePropertiesProvider, platformTypeProvider);
  }

  /**
   * Lets callers that already hold the three values build a Segment without any providers.
   */
  public static Segment newInstance(Context context, BaseProperties baseProperties,
      PlatformType platformType) {
    return new Segment(context, baseProperties, platformType);
  }
}
