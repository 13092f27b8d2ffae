/*
 * Pairs CreateTagView with a nested Subcomponent and Builder extending StringSerializer types,
 * plus one abstract method taking that Builder.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.createtag.CreateTagView;

import o.StringSerializer;

public abstract class TagsDigitalModule_ContributeCreateTagView$tags_platform_digital_common_release {

    public interface Subcomponent extends StringSerializer<CreateTagView> {

        public interface Builder extends StringSerializer.values<CreateTagView> {
        }
    }

    /**
     * Only this Builder fits the parameter, while the wildcard result drops the view type.
     */
    abstract StringSerializer.values<?> bindCreateTagView(Subcomponent.Builder builder);
}
