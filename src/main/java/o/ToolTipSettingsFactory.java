/*
 * Produces ToolTipSettings by reading nine dependencies from their Providers and handing them to
 * InWorkoutFragmentModule.Companion.provideToolTipSettings. The result passes through
 * Preconditions.checkNotNull before it is returned. get() forwards to provideToolTipSettings so
 * the class can act as a generic Factory, and each provider is read once per call. create builds
 * the factory from providers, and provide is the static path for values already in hand.
 */
package o;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;
import com.calmevan.notifications.PlayerNotificationManager;

import javax.inject.Provider;

public final class ToolTipSettingsFactory implements Factory {
  /**
   * None of the providers is read during construction, so building the factory creates no
   * dependency early.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TooltipStyle> styleProvider;

  private final Provider<TooltipAnchor> anchorProvider;

  private final Provider<TooltipPosition> positionProvider;

  private final Provider<TooltipTimer> timerProvider;

  private final Provider<TooltipRenderer> rendererProvider;

  private final Provider<PreloadCache> cacheProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PlayerNotificationManager> managerProvider;

  public ToolTipSettingsFactory(
      Provider<Context> contextProvider,
      Provider<TooltipStyle> styleProvider,
      Provider<TooltipAnchor> anchorProvider,
      Provider<TooltipPosition> positionProvider,
      Provider<TooltipTimer> timerProvider,
      Provider<TooltipRenderer> rendererProvider,
      Provider<PreloadCache> cacheProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<PlayerNotificationManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.styleProvider = styleProvider;
    this.anchorProvider = anchorProvider;
    this.positionProvider = positionProvider;
    this.timerProvider = timerProvider;
    this.rendererProvider = rendererProvider;
    this.cacheProvider = cacheProvider;
    this.activityProvider = activityProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public Object get() {
    return provideToolTipSettings();
  }

  public ToolTipSettings provideToolTipSettings() {
    // FragmentActivity is itself a Context, so passing the activity in the first slot would still
    // compile. Keep this argument order aligned with provide's parameters.
    return provide(
        contextProvider.get(),
        styleProvider.get(),
        anchorProvider.get(),
        positionProvider.get(),
        timerProvider.get(),
        rendererProvider.get(),
        cacheProvider.get(),
        activityProvider.get(),
        managerProvider.get());
  }

  public static ToolTipSettingsFactory create(
      Provider<Context> contextProvider,
      Provider<TooltipStyle> styleProvider,
      Provider<TooltipAnchor> anchorProvider,
      Provider<TooltipPosition> positionProvider,
      Provider<TooltipTimer> timerProvider,
      Provider<TooltipRenderer> rendererProvider,
      Provider<PreloadCache> cacheProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<PlayerNotificationManager> managerProvider) {
    return new ToolTipSettingsFactory(contextProvider, styleProvider, anchorProvider, positionProvider, timerProvider, rendererProvider, cacheProvider, activityProvider, managerProvider);
  }

  /**
   * Every argument is forwarded in the same order to the module call.
   */
  public static ToolTipSettings provide(Context context, TooltipStyle style, TooltipAnchor anchor, TooltipPosition position, TooltipTimer timer, TooltipRenderer rendererProvider, PreloadCache preloadCache, FragmentActivity activity, PlayerNotificationManager playerNotificationManager) {
    return Preconditions.checkNotNull(InWorkoutFragmentModule.Companion.provideToolTipSettings(context, style, anchor, position, timer, rendererProvider, preloadCache, activity, playerNotificationManager));
  }
}
