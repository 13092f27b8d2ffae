/*
 * Dagger factory producing a ClassDetailsPresenter. get() calls createPresenter(), which asks
 * fragmentProvider for the fragment and hands it to the static create(ClassDetailsFragment). The
 * two static create overloads differ only by argument type: one builds this factory from a
 * provider, the other builds a presenter from a fragment. Every method updates static counters
 * that all instances share.
 */
package o;

import com.calmevan.classdetails.digital.ClassDetailsFragment;

public final class ClassDetailsPresenterProvider implements dagger.internal.Factory {
    // Branch state updated on every call; some parities take the throwing paths.
    private static int flowCounter;
    private static int flowState = 1;
    private final javax.inject.Provider<ClassDetailsFragment> fragmentProvider;

    public ClassDetailsPresenterProvider(javax.inject.Provider<ClassDetailsFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        int i = flowState + 85;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            createPresenter();
            throw null;
        }
        ClassDetailsPresenter createPresenter = createPresenter();
        int i2 = flowState + 1;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 73 / 0;
        }
        return createPresenter;
    }

    public ClassDetailsPresenter createPresenter() {
        int i = flowState + 117;
        flowCounter = i % 128;
        int i2 = i % 2;
        // The fragment is fetched at call time, so each presenter gets whatever the provider
        // returns then; nothing is cached here.
        ClassDetailsPresenter create = create(this.fragmentProvider.get());
        int i3 = flowCounter + 29;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public static ClassDetailsPresenterProvider create(javax.inject.Provider<ClassDetailsFragment> provider) {
        ClassDetailsPresenterProvider classDetailsPresenterProvider = new ClassDetailsPresenterProvider(provider);
        int i = flowState + 67;
        flowCounter = i % 128;
        int i2 = i % 2;
        return classDetailsPresenterProvider;
    }

    public static ClassDetailsPresenter create(ClassDetailsFragment classDetailsFragment) {
        ClassDetailsPresenter presenter = new ClassDetailsPresenter(classDetailsFragment);
        int i = flowState + 25;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 49 / 0;
        }
        return presenter;
    }
}
