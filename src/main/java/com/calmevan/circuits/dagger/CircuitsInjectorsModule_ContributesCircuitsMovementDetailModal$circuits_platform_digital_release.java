package com.calmevan.circuits.dagger;

import com.calmevan.circuits.uicomponents.CircuitsMovementDetailModal;

import dagger.android.AndroidInjector;

public abstract class CircuitsInjectorsModule_ContributesCircuitsMovementDetailModal$circuits_platform_digital_release {

  /**
   * The Builder parameter is an AndroidInjector.Factory<CircuitsMovementDetailModal>, so it satisfies
   * the wildcard return type directly.
   */
  abstract AndroidInjector.Factory<?> bindCircuitsMovementDetailModal(
      CircuitsMovementDetailModalSubcomponent.Builder builder);

  public interface CircuitsMovementDetailModalSubcomponent extends AndroidInjector<CircuitsMovementDetailModal> {

    interface Builder extends AndroidInjector.Factory<CircuitsMovementDetailModal> {}
  }
}
