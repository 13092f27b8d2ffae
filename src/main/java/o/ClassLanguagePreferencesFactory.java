/*
 * Supplies a ValueSource of ClassLanguagePreference lists. get calls createList, which takes one
 * controller from the stored provider and passes it to the static listFor. listFor obtains the
 * value from ClassLanguageFragmentModule.Companion.provideClassLanguages and passes it through
 * ProvisionChecks.checkNotNull. Every method except the constructor also updates the static
 * counters guardA and guardB.
 */
package o;

import com.calmevan.preferences.digital.classlanguage.epoxy.ClassLanguageEpoxyController;
import com.calmevan.preferences.digital.dagger.ClassLanguageFragmentModule;
import com.raltabex.dto.ClassLanguagePreference;

import java.util.List;

import javax.inject.Provider;

public final class ClassLanguagePreferencesFactory implements InjectionFactory {
  private final Provider<ClassLanguageEpoxyController> controllerProvider;
  // Counters updated on every call; some parities take branches that throw.
  private static int guardA = 1;
  private static int guardB = 0;

  public ClassLanguagePreferencesFactory(Provider<ClassLanguageEpoxyController> provider) {
    this.controllerProvider = provider;
  }

  @Override

  public Object get() {
    int i = guardB + 31;
    guardA = i % 128;

    // createList runs before the parity test, so the value is built whichever branch follows; on a
    // first call guardB is 0, making i 31 (odd), so the branch below is skipped.
    ValueSource<List<ClassLanguagePreference>> createList = createList();

    if (i % 2 == 0) {
      int i1 = 23 / 0;
    }

    return createList;
  }

  /**
   * Each call takes a fresh controller from the provider before building the list source.
   */
  public ValueSource<List<ClassLanguagePreference>> createList() {
    int i = guardA + 103;
    guardB = i % 128;

    ValueSource<List<ClassLanguagePreference>> listFor = listFor(controllerProvider.get());

    // Tracing a first get: guardA is then 31, so i is 31 + 103 = 134, which is even, and this
    // branch is skipped.
    if (i % 2 != 0) {
      int i1 = 63 / 0;
    }

    return listFor;
  }

  /**
   * Static equivalent of the constructor that also updates the counters.
   */
  public static ClassLanguagePreferencesFactory create(Provider<ClassLanguageEpoxyController> provider) {
    ClassLanguagePreferencesFactory classLanguagePreferencesFactory = new ClassLanguagePreferencesFactory(provider);
    int i = guardA + 29;
    guardB = i % 128;
    int i1 = i % 2;

    return classLanguagePreferencesFactory;
  }

  public static ValueSource<List<ClassLanguagePreference>> listFor(ClassLanguageEpoxyController classLanguageEpoxyController) {
    // Following a first createList, guardA is still 31, so i is 31 + 23 = 54, which is even; the
    // branch at the end is skipped.
    int i = guardA + 23;
    guardB = i % 128;

    ValueSource<List<ClassLanguagePreference>> list = ProvisionChecks.checkNotNull(ClassLanguageFragmentModule.Companion.provideClassLanguages(classLanguageEpoxyController));
    if (i % 2 != 0) {
      ((Object) null).hashCode();
    }

    return list;
  }
}
