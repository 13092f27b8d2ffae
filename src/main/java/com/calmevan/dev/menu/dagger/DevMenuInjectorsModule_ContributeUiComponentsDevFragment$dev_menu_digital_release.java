/*
 * Declarations only: an abstract bindFactory takes the nested Injector.Factory and yields a
 * wildcard StringSerializer.values, while Injector and Factory extend StringSerializer types
 * parameterized on UiComponentsDevFragment.
 */
package com.calmevan.dev.menu.dagger;

import com.calmevan.dev.menu.digital.uicomponents.UiComponentsDevFragment;

import o.StringSerializer;

public abstract class DevMenuInjectorsModule_ContributeUiComponentsDevFragment$dev_menu_digital_release {
  abstract StringSerializer.values<?> bindFactory(Injector.Factory factory);

  public interface Injector extends StringSerializer<UiComponentsDevFragment> {
    interface Factory extends StringSerializer.values<UiComponentsDevFragment> {
    }
  }
}
