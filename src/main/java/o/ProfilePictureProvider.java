/*
 * Acts as a Dagger factory for ImageQueryParameters: create stores a MappedFeature provider, and
 * get calls createParameters, which takes one feature from that provider and passes it to the
 * static parameters method for construction. All instances share the static cursor and counter
 * fields, which each method advances modulo 128.
 */
package o;

import javax.inject.Provider;

/**
 * Factory that supplies {@link ImageQueryParameters} built from a {@link MappedFeature} provider.
 */
public final class ProfilePictureProvider implements dagger.internal.Factory {
  private final Provider<MappedFeature> featureProvider;
   private static int cursor = 1;
   private static int counter;
  /**
   * Both sides of the conditional call createParameters, so the result does not depend on n2; with
   * counter at 0, n is 91, which is odd, so n2 is 37.
   */
  @Override
  public Object get() {
      int n = counter + 91;
      cursor = n % 128;
      int n2 = n % 2 == 0 ? 29 : 37;
      Object object = n2 != 37 ? this.createParameters() : this.createParameters();
      if (n2 != 37) {
         try {
            Object object2 = null;
            object2.hashCode();
         } catch (Throwable throwable) {
            throw throwable;
         }
      }
      return object;
  }
  public ProfilePictureProvider(Provider<MappedFeature> featureProvider) {
      this.featureProvider = featureProvider;
  }
  /**
   * Each call requests a new feature from featureProvider; with cursor at 1, n is 78, which is
   * even, so n2 is 1 and the second branch runs, making the same call as the first.
   */
  public ImageQueryParameters createParameters() {
      int n = cursor + 77;
      counter = n % 128;
      int n2 = n % 2 != 0 ? 0 : 1;
      ImageQueryParameters imageQueryParameters = n2 != 1 ? ProfilePictureProvider.parameters(this.featureProvider.get()) : ProfilePictureProvider.parameters(this.featureProvider.get());
      if (n2 != 1) {
         try {
            Object[] objectArray = null;
            int n3 = objectArray.length;
         } catch (Throwable throwable) {
            throw throwable;
         }
      }
      return imageQueryParameters;
  }
  /**
   * Builds the factory without touching featureProvider; the first feature is requested only when
   * get runs.
   */
  public static ProfilePictureProvider create(Provider<MappedFeature> featureProvider) {
      ProfilePictureProvider profilePictureProvider = new ProfilePictureProvider(featureProvider);
      int sum = cursor + 25;
      counter = sum % 128;
      int n = sum % 2;
      return profilePictureProvider;
  }
  public static ImageQueryParameters parameters(MappedFeature feature) {
      ImageQueryParameters imageQueryParameters = new ImageQueryParameters(feature);
      int sum = cursor + 1;
      counter = sum % 128;
      int n = sum % 2 != 0 ? 9 : 63;
      if (n != 63) {
         try {
            Object[] objectArray = null;
            int n2 = objectArray.length;
         } catch (Throwable throwable) {
            throw throwable;
         }
      }
      return imageQueryParameters;
  }
}
