package common;

import com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule;
import com.calmevan.callisto.MainApplication;
import com.calmevan.callisto.dagger.ActivityBindingsModule;
import com.calmevan.callisto.dagger.AppModule;
import com.calmevan.callisto.dagger.CallistoServiceModule;
import com.calmevan.callisto.dagger.FlipperModule;
import com.calmevan.callisto.dagger.InterceptorsModule;
import com.calmevan.callisto.dagger.KotshiJsonFactoryModule;
import com.calmevan.callisto.dagger.MembershipTieringApiModule;
import com.calmevan.callisto.dagger.ModalFragmentModule;
import com.calmevan.callisto.dagger.ModalScreensInjectorsModule;
import com.calmevan.callisto.dagger.StartupInitializersModule;
import com.calmevan.callisto.dagger.ThemeCompositionModule;
import com.calmevan.browse.classes.digital.dagger.BrowseLibraryInjectorsModule;
import com.calmevan.callisto.navigation.HomeNavInjectorsModule;
import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule;
import com.calmevan.profile.screen.dagger.ProfileInjectorsModule;
import com.calmevan.workoutoftheday.core.di.WorkoutOfTheDayCoreInjectorsModule;
import com.calmevan.callisto.widgets.dagger.WidgetModule;
import com.calmevan.dev.menu.dagger.DevMenuInjectorsModule;
import com.calmevan.more.digital.dagger.MoreInjectorsModule;
import com.calmevan.circuits.dagger.CircuitsInjectorsModule;
import com.calmevan.errors.notifications.digital.ErrorsNotificationsModule;
import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule;
import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule;
import com.calmevan.preload.platform.digital.dagger.DeletePreloadModalInjectorsModule;
import com.calmevan.collections.digital.dagger.CollectionInstructorsListModalInjectorsModule;
import com.calmevan.inclass.core.dagger.ActiveWorkoutServiceModule;
import com.calmevan.maps.dagger.LocationServiceInjectorsModule;
import com.calmevan.google.cast.support.GoogleCastModule;
import com.calmevan.network.http.dagger.NetworkModule;
import com.raltabex.graphql.dagger.GraphQLModule;
import com.calmevan.notifications.dagger.NotificationModule;
import com.calmevan.onboarding.digital.dagger.OnboardingVideoInjectorsModule;
import com.calmevan.pages.di.PagesCacheModule;
import com.calmevan.pages.di.PagesRepositoryModule;
import com.calmevan.previews.di.ClassPreviewsBindingsModule;
import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule;
import com.calmevan.wearos.service.dagger.CallistoWearableListenerServiceModule;
import com.calmevan.virtualcoach.root.di.VirtualCoachModalsInjectorsModule;
import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule;
import com.calmevan.social.dagger.SocialTeamsInjectorsModule;
import com.calmevan.social.teams.dagger.TeamsInjectorsModule;
import com.calmevan.social.dagger.TeamSettingsInjectorsModule;
import com.calmevan.social.notifications.dagger.SocialNotificationsInjectorsModule;
import com.calmevan.community.digital.dagger.CommunityInjectorsModule;
import com.calmevan.social.teams.homepage.dagger.TeamHomepageInjectorsModule;
import com.calmevan.callisto.dagger.ServiceModule;
import com.calmevan.app.performance.PerformanceMonitorBindingsModule;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The application's component. Dagger generates DaggerBaseApplicationComponent from it; the
 * activities, services and their fragments get subcomponents through the
 * ContributesAndroidInjector methods of the modules below.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        ThemeCompositionModule.class,
        CallistoServiceModule.class,
        NetworkModule.class,
        GraphQLModule.class,
        InterceptorsModule.class,
        FlipperModule.class,
        KotshiJsonFactoryModule.class,
        PagesRepositoryModule.class,
        PagesCacheModule.class,
        CallistoAuthenticationModule.class,
        ActivityBindingsModule.class,
        MembershipTieringApiModule.class,
        StartupInitializersModule.class,
        WidgetModule.class,
        HomeNavInjectorsModule.class,
        ProfileInjectorsModule.class,
        WorkoutOfTheDayCoreInjectorsModule.class,
        ChallengeInjectorsModule.class,
        BrowseLibraryInjectorsModule.class,
        FindFirstClassInjectorsModule.class,
        DeletePreloadModalInjectorsModule.class,
        CollectionInstructorsListModalInjectorsModule.class,
        ErrorsNotificationsModule.class,
        com.calmevan.ui.digital.dagger.ButtonInjectorsModule.class,
        FeaturedInjectorsModule.class,
        GoogleCastModule.class,
        OnboardingVideoInjectorsModule.class,
        TagsDigitalModule.class,
        CircuitsInjectorsModule.class,
        ClassPreviewsBindingsModule.class,
        ModalFragmentModule.class,
        ModalScreensInjectorsModule.class,
        VirtualCoachModalsInjectorsModule.class,
        NotificationModule.class,
        ActiveWorkoutServiceModule.class,
        LocationServiceInjectorsModule.class,
        CallistoWearableListenerServiceModule.class,
        ServiceModule.class,
        DevMenuInjectorsModule.class,
        MoreInjectorsModule.class,
        UserActivityFeedInjectorsModule.class,
        SocialTeamsInjectorsModule.class,
        com.calmevan.social.feed.posts.dagger.FeedPostsInjectorsModule.class,
        com.calmevan.social.feed.post.details.dagger.FeedPostDetailsInjectorsModule.class,
        TeamsInjectorsModule.class,
        TeamSettingsInjectorsModule.class,
        SocialNotificationsInjectorsModule.class,
        CommunityInjectorsModule.class,
        TeamHomepageInjectorsModule.class,
        PerformanceMonitorBindingsModule.class,
        com.calmevan.preload.core.PreloadDownloadServiceModule.class,
})
public interface BaseApplicationComponent {

    void inject(MainApplication application);

    /** The app's GraphQL client (GraphQLModule), for the screens' repositories. */
    GraphQLClient graphQLClient();

    @Component.Builder
    interface Builder {
        Builder appModule(AppModule appModule);

        BaseApplicationComponent build();
    }
}
