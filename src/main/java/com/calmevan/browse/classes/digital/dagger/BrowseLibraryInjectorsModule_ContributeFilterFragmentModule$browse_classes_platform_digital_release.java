/*
 * Declares an abstract bind method that accepts FilterFragmentSubcomponent.Builder where a
 * SimpleKeyDeserializers.SuppressLint<?> is expected, with the subcomponent typed on
 * convertToJSON.
 */
package com.calmevan.browse.classes.digital.dagger;

import o.SimpleKeyDeserializers;
import o.convertToJSON;

public abstract class BrowseLibraryInjectorsModule_ContributeFilterFragmentModule$browse_classes_platform_digital_release {
  abstract SimpleKeyDeserializers.SuppressLint<?> bind(FilterFragmentSubcomponent.Builder builder);

  public interface FilterFragmentSubcomponent extends SimpleKeyDeserializers<convertToJSON> {
    interface Builder extends SimpleKeyDeserializers.SuppressLint<convertToJSON> {
    }
  }
}
