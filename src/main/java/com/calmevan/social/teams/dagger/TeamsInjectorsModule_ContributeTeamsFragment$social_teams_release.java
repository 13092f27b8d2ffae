/*
 * Declares an injector binding for TeamsFragment: a Builder and nested Factory typed to it, and an
 * abstract method exposing that factory generically.
 */
package com.calmevan.social.teams.dagger;

import com.calmevan.social.teams.TeamsFragment;

import app.InjectorBase;

public abstract class TeamsInjectorsModule_ContributeTeamsFragment$social_teams_release {

    public interface Builder extends InjectorBase<TeamsFragment> {

        public interface Factory extends InjectorBase.Factory<TeamsFragment> {
        }
    }

    abstract InjectorBase.Factory<?> bindFactory(Builder.Factory factory);
}
