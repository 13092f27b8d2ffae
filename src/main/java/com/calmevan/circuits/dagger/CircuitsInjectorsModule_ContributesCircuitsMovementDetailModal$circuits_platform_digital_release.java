package com.calmevan.circuits.dagger;

import com.calmevan.circuits.uicomponents.CircuitsMovementDetailModal;

import o.withFormat;

public abstract class CircuitsInjectorsModule_ContributesCircuitsMovementDetailModal$circuits_platform_digital_release {

  /**
   * The Builder parameter is a withFormat.Default<CircuitsMovementDetailModal>, so it satisfies
   * the wildcard return type directly.
   */
  abstract withFormat.Default<?> bindCircuitsMovementDetailModal(
      CircuitsMovementDetailModalSubcomponent.Builder builder);

  public interface CircuitsMovementDetailModalSubcomponent extends withFormat<CircuitsMovementDetailModal> {

    interface Builder extends withFormat.Default<CircuitsMovementDetailModal> {}
  }
}
