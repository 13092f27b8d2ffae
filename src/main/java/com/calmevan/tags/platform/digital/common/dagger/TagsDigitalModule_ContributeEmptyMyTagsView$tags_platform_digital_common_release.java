/*
 * Pairs EmptyMyTagsView with a nested Subcomponent and Builder extending StringSerializer types,
 * plus one abstract method taking that Builder.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.mytags.EmptyMyTagsView;

import o.StringSerializer;

public abstract class TagsDigitalModule_ContributeEmptyMyTagsView$tags_platform_digital_common_release {

    public interface Subcomponent extends StringSerializer<EmptyMyTagsView> {

        public interface Builder extends StringSerializer.values<EmptyMyTagsView> {
        }
    }

    /**
     * Only this Builder fits the parameter, while the wildcard result drops the view type.
     */
    abstract StringSerializer.values<?> bindEmptyMyTagsView(Subcomponent.Builder builder);
}
