/*
 * Produces a movement video parameter from an injected source. get() calls createParameter(),
 * which takes a VideoParameterSource from the provider and passes it to parameterFrom(). That
 * method has the video module's provisions build the parameter and runs it through
 * ProvisionChecks.checkProvided before returning it. of() is a static factory, and each method
 * bumps the two shared static counters modulo 128.
 */
package common;

import com.calmevan.circuits.videoplayer.CircuitsMovementVideoModule;
import com.calmevan.circuits.videoplayer.CircuitsMovementVideoParameter;

public final class MovementVideoParameterProvider implements ValueProvider {
  private final javax.inject.Provider<VideoParameterSource> sourceProvider;
  // Rolling counters for the branch checks in the methods below.
  private static int branchCounter;
  private static int branchState = 1;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = branchCounter + 99;
    branchState = i1 % 128;
    int i2 = i1 % 2;
    CircuitsMovementVideoParameter parameter = createParameter();
    int i3 = branchCounter + 19;
    branchState = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 0 / 0;
    }
    return parameter;
  }

  public MovementVideoParameterProvider(javax.inject.Provider<VideoParameterSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public CircuitsMovementVideoParameter createParameter() {
    int i = 2 % 2;
    int i1 = branchState + 67;
    branchCounter = i1 % 128;
    if (i1 % 2 != 0) {
      parameterFrom(sourceProvider.get());
      throw null;
    }
    // A new source is requested from the provider on every call, so the parameter follows whatever
    // the provider yields at that moment.
    return parameterFrom(sourceProvider.get());
  }

  public static MovementVideoParameterProvider of(javax.inject.Provider<VideoParameterSource> sourceProvider) {
    int i = 2 % 2;
    MovementVideoParameterProvider parameterProvider = new MovementVideoParameterProvider(sourceProvider);
    int i1 = branchCounter + 75;
    branchState = i1 % 128;
    int i2 = i1 % 2;
    return parameterProvider;
  }

  public static CircuitsMovementVideoParameter parameterFrom(VideoParameterSource videoParameterSource) {
    int i = 2 % 2;
    int i1 = branchState + 87;
    branchCounter = i1 % 128;
    int i2 = i1 % 2;
    // get() returns what checkProvided hands back, not the raw provision.
    CircuitsMovementVideoParameter parameter = ProvisionChecks.checkProvided(CircuitsMovementVideoModule.Provisions.provideParameter(videoParameterSource));
    int i3 = branchCounter + 115;
    branchState = i3 % 128;
    int i4 = i3 % 2;
    return parameter;
  }
}
