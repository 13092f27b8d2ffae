/*
 * Declares an abstract method that returns the StackHero subcomponent Builder as
 * WebLoginMethodHandlerCompanion.accessgetALLcp<?>. This works because that Builder extends
 * accessgetALLcp<StackHero>.
 */
package com.calmevan.stackedclasses.digital.dagger;

import com.calmevan.stackedclasses.digital.view.hero.StackHero;

import o.WebLoginMethodHandlerCompanion;

public abstract class StacksModule_ContributeStackHero$stacked_classes_platform_digital_release {
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindStackHeroFactory(
      StackHeroSubcomponent.Builder builder);

  public interface StackHeroSubcomponent extends WebLoginMethodHandlerCompanion<StackHero> {
    interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<StackHero> {
    }
  }
}
