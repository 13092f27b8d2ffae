/*
 * Dagger factory that builds an ActivityDynamic from a Context, an ActivityProperty, a
 * FragmentActivity and an ActivitySerializer. Instances come from the constructor or of(). get()
 * forwards to create(), which resolves each of the four providers and passes the values to the
 * static createDynamic. The building itself is left to SharedActivityModule.instance, and its
 * result is passed through Checks.checkNotNull before it is returned.
 */
package app;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.callisto.dagger.SharedActivityModule;

import javax.inject.Provider;

public final class ActivityDynamicFactory implements dagger.internal.Factory {
    private final Provider<Context> contextProvider;
    private final Provider<ActivityProperty> propertyProvider;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<ActivitySerializer> serializerProvider;

    public ActivityDynamicFactory(Provider<Context> contextProvider, Provider<ActivityProperty> propertyProvider, Provider<FragmentActivity> activityProvider, Provider<ActivitySerializer> serializerProvider) {
        this.contextProvider = contextProvider;
        this.propertyProvider = propertyProvider;
        this.activityProvider = activityProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    public static ActivityDynamicFactory of(Provider<Context> contextProvider, Provider<ActivityProperty> propertyProvider, Provider<FragmentActivity> activityProvider, Provider<ActivitySerializer> serializerProvider) {
        return new ActivityDynamicFactory(contextProvider, propertyProvider, activityProvider, serializerProvider);
    }

    public ActivityDynamic create() {
        // Every call asks all four providers again, so whether the values are shared or fresh
        // depends on how those providers are scoped.
        return createDynamic(this.contextProvider.get(), this.propertyProvider.get(), this.activityProvider.get(), this.serializerProvider.get());
    }

    public static ActivityDynamic createDynamic(Context context, ActivityProperty property, FragmentActivity activity, ActivitySerializer serializer) {
        return Checks.checkNotNull(SharedActivityModule.instance.provideActivityDynamic(context, property, activity, serializer));
    }
}
