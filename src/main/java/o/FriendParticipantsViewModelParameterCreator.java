/*
 * Builds a ViewModelParameter from a ParameterSource that an injected Provider supplies, in the
 * shape of a Dagger factory. get() hands off to the instance create(), which pulls a fresh source
 * from the provider and passes it to the static buildExpression(). The static create(provider)
 * only wraps a provider in a new factory. All four non-constructor methods rewrite the static slot
 * or lastSlot, so calls on any instance affect the state the others read.
 */
package o;

public final class FriendParticipantsViewModelParameterCreator implements dagger.internal.Factory {
  // Updated on every call; some parities end in an exception.
  private static int lastSlot = 0;
  private static int slot = 1;
  /**
   * Queried once on each create() call; the source it returns is not kept in a field.
   */
  private final javax.inject.Provider<ParameterSource> provider;

  @Override
  public Object get() {
      int timeSlot = 2 % 2;
      int updatedLastSlot = (slot + 113) % 128;
      lastSlot = updatedLastSlot;
      int nextSlot = updatedLastSlot % 2;
      ViewModelParameter newCamera = create();
      int timeSliceEnd = (slot + 69) % 128;
      lastSlot = timeSliceEnd;
      if (timeSliceEnd % 2 != 0) {
          Object obj = null;
          obj.hashCode();
          throw null;
      }
      return newCamera;
  }

  public FriendParticipantsViewModelParameterCreator(
      javax.inject.Provider<ParameterSource> provider) {
    this.provider = provider;
  }

  public ViewModelParameter create() {
      int timeSlot = 2 % 2;
      int updatedLastSlot = (slot + 33) % 128;
      lastSlot = updatedLastSlot;
      int nextSlot = updatedLastSlot % 2;
      ViewModelParameter newCamera = buildExpression(provider.get());
      int timeSliceEnd = (slot + 13) % 128;
      lastSlot = timeSliceEnd;
      if (timeSliceEnd % 2 != 0) {
          throw null;
      }
      return newCamera;
  }

  public static FriendParticipantsViewModelParameterCreator create(
      javax.inject.Provider<ParameterSource> provider) {
      int timeSlot = 2 % 2;
      FriendParticipantsViewModelParameterCreator newCamera =
            new FriendParticipantsViewModelParameterCreator(provider);
      int timeSliceEnd = (slot + 53) % 128;
      lastSlot = timeSliceEnd;
      int nextSlot = timeSliceEnd % 2;
      return newCamera;
  }

  public static ViewModelParameter buildExpression(
      ParameterSource facebookHandler) {
      int timeSlot = 2 % 2;
      ViewModelParameter newCamera =
            new ViewModelParameter(facebookHandler);
      // Reads lastSlot, which the other methods write, and stores the result into slot; for
      // example, lastSlot 34 gives (34 + 61) % 128 = 95.
      int timeSliceEnd = (lastSlot + 61) % 128;
      slot = timeSliceEnd;
      if (timeSliceEnd % 2 == 0) {
          int result = 97 / 0;
      }
      return newCamera;
  }
}
