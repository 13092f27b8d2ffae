/*
 * Builds PerformanceGraphConversionHelper objects for Dagger from three providers, of getElements,
 * CircularRevealFrameLayout and newConcurrentLinkedQueue, which are held in fields from
 * construction. Each get call draws one value from every provider and passes the three values, in
 * that fixed order, through newInstance to the helper's constructor.
 */
package com.calmevan.wearos.common.data;

import javax.inject.Provider;

import o.CircularRevealFrameLayout;
import o.getElements;
import o.newConcurrentLinkedQueue;
import dagger.internal.Factory;
public final class PerformanceGraphConversionHelper_Factory implements Factory {
  private final Provider<getElements> graphDisplayUtilProvider;

  private final Provider<CircularRevealFrameLayout> systemResourcesProvider;

  private final Provider<newConcurrentLinkedQueue> numberFormatterProvider;

  public PerformanceGraphConversionHelper_Factory(
      Provider<getElements> graphDisplayUtilProvider,
      Provider<CircularRevealFrameLayout> systemResourcesProvider,
      Provider<newConcurrentLinkedQueue> numberFormatterProvider) {
    this.graphDisplayUtilProvider = graphDisplayUtilProvider;
    this.systemResourcesProvider = systemResourcesProvider;
    this.numberFormatterProvider = numberFormatterProvider;
  }

  @Override
  public PerformanceGraphConversionHelper get() {
    // Nothing is cached here: two get calls yield two helpers, and whether the dependencies inside
    // them are shared is decided by the providers.
    return newInstance(graphDisplayUtilProvider.get(), systemResourcesProvider.get(), numberFormatterProvider.get());
  }

  public static PerformanceGraphConversionHelper_Factory create(
      Provider<getElements> graphDisplayUtilProvider,
      Provider<CircularRevealFrameLayout> systemResourcesProvider,
      Provider<newConcurrentLinkedQueue> numberFormatterProvider) {
    return new PerformanceGraphConversionHelper_Factory(graphDisplayUtilProvider, systemResourcesProvider, numberFormatterProvider);
  }

  /**
   * Parameter order mirrors the helper's constructor. All three types differ, so swapping any two
   * arguments would fail to compile.
   */
  public static PerformanceGraphConversionHelper newInstance(getElements graphDisplayUtil,
      CircularRevealFrameLayout systemResources, newConcurrentLinkedQueue numberFormatter) {
    return new PerformanceGraphConversionHelper(graphDisplayUtil, systemResources, numberFormatter);
  }
}
