/*
 * Produces a LazyReference to a SurveyPresenter by handing a SurveyErrorFragment and the presenter
 * provider to UserSurveyModule's companion. get() calls the instance create(), which takes the
 * fragment from fragmentProvider and passes along the presenter provider itself rather than a
 * presenter, so no presenter is requested here.
 */
package o;

import com.calmevan.usersurveys.SurveyErrorFragment;
import com.calmevan.usersurveys.dagger.UserSurveyModule;

import javax.inject.Provider;

public final class SurveyErrorController implements ObjectProvider {
    private static int sIndex = 1;
    private static int sOffset;
    private Provider<SurveyPresenter> presenterProvider;
    private Provider<SurveyErrorFragment> fragmentProvider;

    public LazyReference<SurveyPresenter> create() {
        int i = 2 % 2;
        int i1 = sIndex + 29;
        sOffset = i1 % 128;
        if (i1 % 2 != 0) {
            create(this.fragmentProvider.get(), this.presenterProvider);
            throw null;
        }
        // The fragment is fetched on every call, so the result is tied to whatever fragment
        // fragmentProvider supplies at that moment.
        return create(this.fragmentProvider.get(), this.presenterProvider);
    }

    public static LazyReference<SurveyPresenter> create(SurveyErrorFragment fragment, Provider<SurveyPresenter> provider) {
        int i = 2 % 2;
        int i1 = sOffset + 5;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        // The result of provideLazyPresenter is passed through ProvisionChecks.checkNotNull before
        // it is returned.
        LazyReference lazy = ProvisionChecks.checkNotNull(UserSurveyModule.Companion.provideLazyPresenter(fragment,
                provider));
        int i3 = sOffset + 35;
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        return lazy;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sIndex + 71;
        sOffset = i1 % 128;
        int i2 = i1 % 2;
        LazyReference<SurveyPresenter> create = create();
        int i3 = sIndex + 119;
        sOffset = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }
}
