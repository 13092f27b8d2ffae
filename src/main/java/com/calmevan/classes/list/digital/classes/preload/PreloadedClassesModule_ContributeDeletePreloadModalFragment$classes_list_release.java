/*
 * Declares the injector binding for DeletePreloadModalFragment. The abstract bindFactory maps the
 * nested Factory.Builder to the generic InjectorFactory.Builder, and Factory fixes
 * InjectorFactory's type to that fragment.
 */
package com.calmevan.classes.list.digital.classes.preload;

import com.calmevan.preload.platform.digital.DeletePreloadModalFragment;

import common.InjectorFactory;

public abstract class PreloadedClassesModule_ContributeDeletePreloadModalFragment$classes_list_release {
    abstract InjectorFactory.Builder<?> bindFactory(Factory.Builder builder);

    public interface Factory extends InjectorFactory<DeletePreloadModalFragment> {

        public interface Builder extends InjectorFactory.Builder<DeletePreloadModalFragment> {
        }
    }
}
