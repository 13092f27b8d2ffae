/*
 * Binds MemberItem, found in this package since it is not imported, to a nested subcomponent
 * interface and Builder typed through WebLoginMethodHandlerCompanion. One abstract method widens
 * that Builder to the wildcard accessgetALLcp type.
 */
package com.calmevan.classdetails.digital.memberactivity;

import o.WebLoginMethodHandlerCompanion;

public abstract class MembersYouFollowFragmentModule_ContributeMemberItem$class_details_platform_digital_release {

    public interface MemberItemSubcomponent extends WebLoginMethodHandlerCompanion<MemberItem> {

        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<MemberItem> {
        }
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindMemberItemSubcomponentBuilder(MemberItemSubcomponent.Builder builder);
}
