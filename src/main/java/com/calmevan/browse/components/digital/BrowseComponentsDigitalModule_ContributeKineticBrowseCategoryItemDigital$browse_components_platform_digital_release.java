/*
 * Declares a subcomponent type for KineticBrowseCategoryItem, which is a StringSerializer whose
 * nested Factory is a StringSerializer.Factory for that item. It then binds that Factory under the
 * wildcard StringSerializer.Factory type.
 */
package com.calmevan.browse.components.digital;

import com.calmevan.browse.components.digital.browsecategorybar.item.KineticBrowseCategoryItem;

import o.StringSerializer;

public abstract class BrowseComponentsDigitalModule_ContributeKineticBrowseCategoryItemDigital$browse_components_platform_digital_release {

    public interface KineticBrowseCategoryItemSubcomponent extends StringSerializer<KineticBrowseCategoryItem> {

        interface Factory extends StringSerializer.Factory<KineticBrowseCategoryItem> { }
    }

    abstract StringSerializer.Factory<?> bindKineticBrowseCategoryItemFactory(KineticBrowseCategoryItemSubcomponent.Factory builder);
}
