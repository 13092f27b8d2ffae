package app;

import dagger.android.AndroidInjector;

/**
 * dagger-android's injector under the name that the decompiled contributor modules beside it use,
 * with {@link AndroidInjector.Factory} under the nested names they bind. The decompiled members
 * injectors that implement this name keep only their static inject methods, so the type itself
 * declares no members.
 */
public interface Injector<T> {
    interface Factory<T> extends AndroidInjector.Factory<T> {
    }
}
