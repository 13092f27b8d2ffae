/*
 * Pairs AddTagView with a nested Subcomponent and Builder extending StringSerializer types, plus
 * one abstract method taking that Builder.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.mytags.AddTagView;

import o.StringSerializer;

public abstract class TagsDigitalModule_ContributeAddTagView$tags_platform_digital_common_release {

    public interface Subcomponent extends StringSerializer<AddTagView> {

        public interface Builder extends StringSerializer.values<AddTagView> {
        }
    }

    /**
     * Only this Builder fits the parameter; the wildcard result drops the view type.
     */
    abstract StringSerializer.values<?> bindAddTagView(Subcomponent.Builder builder);
}
