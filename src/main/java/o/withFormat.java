package o;

import dagger.android.AndroidInjector;

/**
 * dagger-android's {@link AndroidInjector} under the name that the decompiled contributor modules
 * use, with {@link AndroidInjector.Factory} under the nested names they bind.
 */
public interface withFormat<T> extends AndroidInjector<T> {
    interface Default<T> extends AndroidInjector.Factory<T> {
    }
}
