/*
 * An abstract bindFactory takes the nested Injector.Factory and yields a wildcard
 * StringSerializer.values; Injector and Factory both extend StringSerializer types parameterized
 * on CadenceSensorDevFragment.
 */
package com.calmevan.dev.menu.dagger;

import com.calmevan.dev.menu.digital.cadence.CadenceSensorDevFragment;

import o.StringSerializer;

public abstract class DevMenuInjectorsModule_ContributeCadenceSensorDevFragment$dev_menu_digital_release {
  abstract StringSerializer.values<?> bindFactory(Injector.Factory factory);

  public interface Injector extends StringSerializer<CadenceSensorDevFragment> {
    interface Factory extends StringSerializer.values<CadenceSensorDevFragment> {
    }
  }
}
