/*
 * Declares a subcomponent for FullscreenVideoPlayerFragment, from the fullscreenplayer package,
 * even though the enclosing class name refers to a movement video player.
 */
package com.calmevan.classdetails.digital.dagger;

import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class ClassDetailsParentFragmentModule_ContributeMovementVideoPlayerFragment$class_details_platform_digital_release {
    public interface FullscreenVideoPlayerFragmentSubcomponent extends WebLoginMethodHandlerCompanion<FullscreenVideoPlayerFragment> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<FullscreenVideoPlayerFragment> {}}

    /**
     * Returns the FullscreenVideoPlayerFragment Builder under the wildcard accessgetALLcp type
     * that Builder extends.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFullscreenVideoPlayerFragmentSubcomponentBuilder(FullscreenVideoPlayerFragmentSubcomponent.Builder builder);}
