/*
 * Declares an abstract bind method accepting RemoveGoalModalFragmentSubcomponent.Builder as a
 * SimpleKeyDeserializers.SuppressLint<?>; both the subcomponent and its Builder are typed on
 * getShouldCreateFile.
 */
package com.calmevan.goals.dagger;

import o.SimpleKeyDeserializers;
import o.getShouldCreateFile;

public abstract class SelectGoalTypeFragmentModule_ContributeRemoveGoalModalFragment$goals_digital_release {
  abstract SimpleKeyDeserializers.SuppressLint<?> bind(RemoveGoalModalFragmentSubcomponent.Builder builder);

  public interface RemoveGoalModalFragmentSubcomponent extends SimpleKeyDeserializers<getShouldCreateFile> {
    interface Builder extends SimpleKeyDeserializers.SuppressLint<getShouldCreateFile> {
    }
  }
}
