package com.calmevan.billing.ui.starttrialprompts.dagger;

import com.calmevan.billing.ui.starttrialprompts.modal.StartTrialPromptModalFragment;

import dagger.android.AndroidInjector;

public abstract class StartTrialPromptsInjectorsModule_ContributeStartTrialPromptModal$billing_ui_starttrialprompts_release {

  /**
   * Builder is itself an AndroidInjector.Factory<StartTrialPromptModalFragment>, so it fits the wildcard
   * return; this abstract method has no body.
   */
  abstract AndroidInjector.Factory<?> bindStartTrialPromptModalFragment(
      StartTrialPromptModalFragmentSubcomponent.Builder builder);

  public interface StartTrialPromptModalFragmentSubcomponent extends AndroidInjector<StartTrialPromptModalFragment> {

    interface Builder extends AndroidInjector.Factory<StartTrialPromptModalFragment> {}
  }
}
