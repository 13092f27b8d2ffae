/*
 * Binds ClassThumbnail to an injector subcomponent: bindFactory exposes the subcomponent's own
 * Builder as a wildcard Injector.Builder, so callers need not name the concrete builder type.
 */
package com.calmevan.classthumbnail.platform.digital.thumbnail;

import shared.Injector;

public abstract class ClassThumbnailDigitalModule_ContributeClassThumbnail$class_thumbnail_platform_digital_thumbnail_release {
    abstract Injector.Builder<?> bindFactory(Subcomponent.Builder builder);

    public interface Subcomponent extends Injector<ClassThumbnail> {
        interface Builder extends Injector.Builder<ClassThumbnail> {
        }
    }
}
