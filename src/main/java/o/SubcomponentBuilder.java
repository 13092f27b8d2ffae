package o;

import dagger.android.AndroidInjector;

/**
 * dagger-android's {@link AndroidInjector} under the name that the decompiled contributor modules
 * use, with {@link AndroidInjector.Factory} under the nested names they bind.
 */
public interface SubcomponentBuilder<T> extends AndroidInjector<T> {
    interface Factory<T> extends AndroidInjector.Factory<T> {
    }
}
