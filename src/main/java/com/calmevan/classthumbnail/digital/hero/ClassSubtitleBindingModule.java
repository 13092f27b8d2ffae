/*
 * Declares a Factory and Builder typed to ClassSubtitle, plus one bodiless method mapping that
 * Builder to a wildcard AndroidInjectorBinding.Builder.
 */
package com.calmevan.classthumbnail.digital.hero;

import shared.AndroidInjectorBinding;

public abstract class ClassSubtitleBindingModule {

    public interface Factory extends AndroidInjectorBinding<ClassSubtitle> {
        interface Builder extends AndroidInjectorBinding.Builder<ClassSubtitle> {
        }
    }

    abstract AndroidInjectorBinding.Builder<?> bindClassSubtitle(Factory.Builder builder);
}
