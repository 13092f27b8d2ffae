/*
 * Declares one abstract binding method that takes the SocialShareBottomsheet subcomponent's
 * Builder and returns it as WebLoginMethodHandlerCompanion.accessgetALLcp<?>. This type-checks
 * because the Builder extends accessgetALLcp<SocialShareBottomsheet>.
 */
package com.calmevan.socialshare.platform.digital.dagger;

import com.calmevan.socialshare.platform.digital.SocialShareBottomsheet;

import o.WebLoginMethodHandlerCompanion;

public abstract class SocialShareInjectorsModule_ContributeSocialShareBottomsheet$social_share_release {
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSocialShareBottomsheetFactory(
      SocialShareBottomsheetSubcomponent.Builder builder);

  public interface SocialShareBottomsheetSubcomponent extends WebLoginMethodHandlerCompanion<SocialShareBottomsheet> {
    interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<SocialShareBottomsheet> {
    }
  }
}
