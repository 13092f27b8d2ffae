/*
 * Declares a Factory and its nested Builder, both typed to DeletePreloadModalFragment, and one
 * bodiless method that links that Builder to a wildcard AndroidInjectorBinding.Builder; the class
 * holds no state.
 */
package com.calmevan.classes.list.digital.classes.preload;

import com.calmevan.preload.platform.digital.DeletePreloadModalFragment;

import shared.AndroidInjectorBinding;

public abstract class DeletePreloadModalBindingModule {

    public interface Factory extends AndroidInjectorBinding<DeletePreloadModalFragment> {
        interface Builder extends AndroidInjectorBinding.Builder<DeletePreloadModalFragment> {
        }
    }

    abstract AndroidInjectorBinding.Builder<?> bindDeletePreloadModal(Factory.Builder builder);
}
