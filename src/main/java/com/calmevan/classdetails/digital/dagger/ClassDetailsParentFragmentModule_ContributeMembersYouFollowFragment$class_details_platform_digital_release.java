/*
 * Declares a subcomponent interface and nested Builder for MembersYouFollowFragment, from the
 * memberactivity package, typed through WebLoginMethodHandlerCompanion and accessgetALLcp.
 */
package com.calmevan.classdetails.digital.dagger;

import com.calmevan.classdetails.digital.memberactivity.MembersYouFollowFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class ClassDetailsParentFragmentModule_ContributeMembersYouFollowFragment$class_details_platform_digital_release {
    public interface MembersYouFollowFragmentSubcomponent extends WebLoginMethodHandlerCompanion<MembersYouFollowFragment> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<MembersYouFollowFragment> {}}

    /**
     * Its parameter already extends accessgetALLcp of MembersYouFollowFragment, so it fits the
     * wildcard return type as is.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindMembersYouFollowFragmentSubcomponentBuilder(MembersYouFollowFragmentSubcomponent.Builder builder);}
