/*
 * Declares a subcomponent type for LegacyBrowseCategoryItem, which is a StringSerializer whose
 * nested Factory is a StringSerializer.Factory for that item. It then binds that Factory under the
 * wildcard StringSerializer.Factory type.
 */
package com.calmevan.browse.components.digital;

import com.calmevan.browse.components.digital.browsecategorybar.item.LegacyBrowseCategoryItem;

import o.StringSerializer;

public abstract class BrowseComponentsDigitalModule_ContributeLegacyBrowseCategoryItemDigital$browse_components_platform_digital_release {

    public interface LegacyBrowseCategoryItemSubcomponent extends StringSerializer<LegacyBrowseCategoryItem> {

        interface Factory extends StringSerializer.Factory<LegacyBrowseCategoryItem> { }
    }

    abstract StringSerializer.Factory<?> bindLegacyBrowseCategoryItemFactory(LegacyBrowseCategoryItemSubcomponent.Factory builder);
}
