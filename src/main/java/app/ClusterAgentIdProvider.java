/*
 * Supplies Interfaces objects through a Dagger factory. The constructor, or the static
 * newProvider, stores seven providers. Each get() goes through createInterfaces, which asks six of
 * those providers for a value and passes everything to the static newInterfaces, which calls the
 * Interfaces constructor. The tag adapter provider is forwarded as a Provider, and this class
 * never calls its get(). Nothing is cached here, so every get() builds a new Interfaces; whether
 * its dependencies are shared depends on how their own providers are scoped.
 */
package app;

import o.ToolTipPopupStyle;

public final class ClusterAgentIdProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<ValueHolder<HeldValue>> holderProvider;
    private final javax.inject.Provider<ToolTipPopupStyle> styleProvider;
    /**
     * Never resolved in this class; createInterfaces hands this provider on unchanged as the third
     * argument.
     */
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> tagAdapterProvider;
    private final javax.inject.Provider<ComponentConfig> configProvider;
    private final javax.inject.Provider<DisplayText> textProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<TaskQueue> queueProvider;
    private static int sequence = 1;
    private static int otherSequence = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 109;
        otherSequence = i1 % 128;
        int i2 = i1 % 2;
        Interfaces interfaces = createInterfaces();
        int i3 = otherSequence + 35;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return interfaces;
    }

    public ClusterAgentIdProvider(javax.inject.Provider<ValueHolder<HeldValue>> holderProvider, javax.inject.Provider<ToolTipPopupStyle> styleProvider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> tagAdapterProvider, javax.inject.Provider<ComponentConfig> configProvider, javax.inject.Provider<DisplayText> textProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<TaskQueue> queueProvider) {
        this.holderProvider = holderProvider;
        this.styleProvider = styleProvider;
        this.tagAdapterProvider = tagAdapterProvider;
        this.configProvider = configProvider;
        this.textProvider = textProvider;
        this.activityProvider = activityProvider;
        this.queueProvider = queueProvider;
    }

    public Interfaces createInterfaces() {
        int i = 2 % 2;
        int i1 = otherSequence + 101;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        // Each call resolves the six providers again, in parameter order. If any of them throws,
        // no Interfaces is built. The argument order must match newInterfaces: holder, style, tag
        // adapter provider, config, text, activity, queue.
        Interfaces interfaces = newInterfaces(this.holderProvider.get(), this.styleProvider.get(), this.tagAdapterProvider, this.configProvider.get(), this.textProvider.get(), this.activityProvider.get(), this.queueProvider.get());
        int i3 = otherSequence + 45;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return interfaces;
    }

    /**
     * Only forwards the seven providers to the constructor; no provider is resolved at this point.
     */
    public static ClusterAgentIdProvider newProvider(javax.inject.Provider<ValueHolder<HeldValue>> holderProvider, javax.inject.Provider<ToolTipPopupStyle> styleProvider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> tagAdapterProvider, javax.inject.Provider<ComponentConfig> configProvider, javax.inject.Provider<DisplayText> textProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<TaskQueue> queueProvider) {
        int i = 2 % 2;
        ClusterAgentIdProvider clusterAgentIdProvider = new ClusterAgentIdProvider(holderProvider, styleProvider, tagAdapterProvider, configProvider, textProvider, activityProvider, queueProvider);
        int i1 = otherSequence + 55;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return clusterAgentIdProvider;
    }

    /**
     * Builds Interfaces from values that are already resolved. Code outside the factory can call
     * it directly, as long as the tag adapter is supplied as a Provider.
     */
    public static Interfaces newInterfaces(ValueHolder<HeldValue> holder, ToolTipPopupStyle toolTipPopupStyle, javax.inject.Provider<KotshiPolarisTagJsonAdapter> tagAdapterProvider, ComponentConfig config, DisplayText text, androidx.fragment.app.FragmentActivity fragmentActivity, TaskQueue queue) {
        int i = 2 % 2;
        Interfaces interfaces = new Interfaces(holder, toolTipPopupStyle, tagAdapterProvider, config, text, fragmentActivity, queue);
        int i1 = otherSequence + 7;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return interfaces;
    }
}
