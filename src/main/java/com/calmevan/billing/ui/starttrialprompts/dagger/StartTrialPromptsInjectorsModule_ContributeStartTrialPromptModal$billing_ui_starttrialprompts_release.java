package com.calmevan.billing.ui.starttrialprompts.dagger;

import com.calmevan.billing.ui.starttrialprompts.modal.StartTrialPromptModalFragment;

import o.withFormat;

public abstract class StartTrialPromptsInjectorsModule_ContributeStartTrialPromptModal$billing_ui_starttrialprompts_release {

  /**
   * Builder is itself a withFormat.Default<StartTrialPromptModalFragment>, so it fits the wildcard
   * return; this abstract method has no body.
   */
  abstract withFormat.Default<?> bindStartTrialPromptModalFragment(
      StartTrialPromptModalFragmentSubcomponent.Builder builder);

  public interface StartTrialPromptModalFragmentSubcomponent extends withFormat<StartTrialPromptModalFragment> {

    interface Builder extends withFormat.Default<StartTrialPromptModalFragment> {}
  }
}
