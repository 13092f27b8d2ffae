/*
 * Supplies ActiveWorkoutStateConversionHelper objects to Dagger. The stored providers yield a
 * PostWorkoutConversionHelper and an ImageUriTransformer, and newInstance hands both to the
 * helper's constructor. The static create method and the public constructor are two equivalent
 * ways to obtain a factory.
 */
package com.calmevan.wearos.common.data;

import javax.inject.Provider;

import shared.ImageUriTransformer;
import dagger.internal.Factory;
public final class ActiveWorkoutStateConversionHelper_Factory implements Factory {
  private final Provider<PostWorkoutConversionHelper> postWorkoutConversionHelperProvider;

  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  public ActiveWorkoutStateConversionHelper_Factory(
      Provider<PostWorkoutConversionHelper> postWorkoutConversionHelperProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    this.postWorkoutConversionHelperProvider = postWorkoutConversionHelperProvider;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
  }

  @Override
  public ActiveWorkoutStateConversionHelper get() {
    // Argument order must match the helper's constructor: the post-workout helper comes first,
    // then the image URI transformer.
    return newInstance(postWorkoutConversionHelperProvider.get(), imageUriTransformerProvider.get());
  }

  public static ActiveWorkoutStateConversionHelper_Factory create(
      Provider<PostWorkoutConversionHelper> postWorkoutConversionHelperProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    return new ActiveWorkoutStateConversionHelper_Factory(postWorkoutConversionHelperProvider, imageUriTransformerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a helper without going through
   * providers.
   */
  public static ActiveWorkoutStateConversionHelper newInstance(
      PostWorkoutConversionHelper postWorkoutConversionHelper,
      ImageUriTransformer imageUriTransformer) {
    return new ActiveWorkoutStateConversionHelper(postWorkoutConversionHelper, imageUriTransformer);
  }
}
