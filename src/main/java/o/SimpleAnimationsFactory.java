/*
 * Supplies ButtonToggleModel objects to Dagger. get calls createChild, which reads the text source
 * and the toggle checker from their providers and passes them to newChild, the only caller of the
 * model's constructor. Each call therefore yields a new model, while create just wraps the two
 * providers.
 */
package o;

import com.calmevan.ui.digital.button.KineticButtonToggleChecker;

public final class SimpleAnimationsFactory implements dagger.internal.Factory {
  // Call counters; their parity selects the branches below.
  private static int sequence = 1;
  private static int sequenceB;
  /**
   * createChild reads both providers on each call, text provider first, so the factory holds
   * neither value.
   */
  private final javax.inject.Provider<ButtonToggleSource> textProvider;
  private final javax.inject.Provider<KineticButtonToggleChecker> checkerProvider;

  @Override
  public Object get() {
      int i = 2 % 2;
      int i2 = sequenceB + 73;
      sequence = i2 % 128;
      if (i2 % 2 == 0) {
          createChild();
          ((Object) null).hashCode();
          throw null;
      } else {
          ButtonToggleModel child = createChild();
          int i3 = sequenceB + 11;
          sequence = i3 % 128;
          if (i3 % 2 == 0) {
              int i4 = 73 / 0;
          }
          return child;
      }
  }

  public SimpleAnimationsFactory(
    javax.inject.Provider<ButtonToggleSource> textProvider,
    javax.inject.Provider<KineticButtonToggleChecker> checkerProvider) {
    this.textProvider = textProvider;
    this.checkerProvider = checkerProvider;
  }

  public ButtonToggleModel createChild() {
      int i = 2 % 2;
      int i2 = sequenceB + 47;
      sequence = i2 % 128;
      ButtonToggleModel child;
      if (i2 % 2 == 0) {
          child = newChild(textProvider.get(), checkerProvider.get());
          int i3 = 94 / 0;
      } else {
          child = newChild(textProvider.get(), checkerProvider.get());
      }
      return child;
  }

  /**
   * Resolves neither provider; nothing is fetched until get or createChild runs.
   */
  public static SimpleAnimationsFactory create(
    javax.inject.Provider<ButtonToggleSource> textProvider,
    javax.inject.Provider<KineticButtonToggleChecker> checkerProvider) {
      int i = 2 % 2;
      SimpleAnimationsFactory factory = new SimpleAnimationsFactory(textProvider, checkerProvider);
      int i2 = sequence + 109;
      sequenceB = i2 % 128;
      int i3 = i2 % 2;
      return factory;
  }

  /**
   * Serves callers that already hold both dependencies; the arguments go to the ButtonToggleModel
   * constructor in the same order.
   */
  public static ButtonToggleModel newChild(
      ButtonToggleSource text, KineticButtonToggleChecker checker) {
      int i = 2 % 2;
      ButtonToggleModel child = new ButtonToggleModel(text, checker);
      int i2 = sequence + 111;
      sequenceB = i2 % 128;
      int i3 = i2 % 2;
      return child;
  }
}
