/*
 * Declares a subcomponent interface for TopArtists and its nested Builder, both typed on
 * TopArtists through WebLoginMethodHandlerCompanion and its accessgetALLcp member type.
 */
package com.calmevan.classdetails.digital.dagger;

import com.calmevan.classdetails.digital.featuredmusic.TopArtists;

import o.WebLoginMethodHandlerCompanion;

public abstract class ClassDetailsFragmentModule_ContributeTopArtists$class_details_platform_digital_release {

    public interface TopArtistsSubcomponent extends WebLoginMethodHandlerCompanion<TopArtists> {

        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<TopArtists> {
        }
    }

    /**
     * Takes the TopArtists-specific Builder and returns it under the wildcard accessgetALLcp type,
     * which Builder extends.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindTopArtistsSubcomponentBuilder(TopArtistsSubcomponent.Builder builder);
}
