/*
 * Builds ActivityBinding objects from two injected providers. get() calls the instance create(),
 * which pulls one BindingDependency and one FragmentActivity from the providers and passes them to
 * the static create(BindingDependency, FragmentActivity), where the ActivityBinding constructor
 * runs. The static create(Provider, Provider) only wraps the two providers in a new factory. Every
 * method except the constructor also rewrites one of two static counters, sequence and
 * nextSequence, which all instances share and which stay within 0 to 127 because each write is
 * taken mod 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ProgressiveRenderingFactory implements InjectionFactory
{
    /**
     * Providers are stored rather than values, so nothing is resolved until create() runs.
     */
    private final Provider<BindingDependency> validatorProvider;
    private final Provider<FragmentActivity> activityProvider;
    /**
     * Static, so calls on any instance change it; it starts at 0.
     */
    private static int sequence;
    private static int nextSequence;
    
    @Override
    public Object get() {
        // With the starting sequence of 0, n is 31 and nextSequence becomes 31.
        final int n = ProgressiveRenderingFactory.sequence + 31;
        ProgressiveRenderingFactory.nextSequence = n % 128;
        final ActivityBinding binding = this.create();
        if (n % 2 == 0) {
            final int length = ((Object[])null).length;
        }
        return binding;
    }
    
    public ProgressiveRenderingFactory(final Provider<BindingDependency> validatorProvider, final Provider<FragmentActivity> activityProvider) {
        this.validatorProvider = validatorProvider;
        this.activityProvider = activityProvider;
    }
    
    public ActivityBinding create() {
        final int n = ProgressiveRenderingFactory.nextSequence + 35;
        ProgressiveRenderingFactory.sequence = n % 128;
        // Both providers are queried on each call, dependency first and then activity; this
        // factory caches neither result.
        final ActivityBinding binding = create(this.validatorProvider.get(), this.activityProvider.get());
        if (n % 2 != 0) {
            final int length = ((Object[])null).length;
        }
        final int n3 = ProgressiveRenderingFactory.nextSequence + 7;
        ProgressiveRenderingFactory.sequence = n3 % 128;
        final int n4 = n3 % 2;
        return binding;
    }
    
    /**
     * Used in place of the constructor; it reads neither provider, so both stay unresolved until
     * get() or create() is called.
     */
    public static ProgressiveRenderingFactory create(final Provider<BindingDependency> validatorProvider, final Provider<FragmentActivity> activityProvider) {
        final ProgressiveRenderingFactory progressiveRenderingFactory = new ProgressiveRenderingFactory(validatorProvider, activityProvider);
        final int n = ProgressiveRenderingFactory.sequence + 17;
        ProgressiveRenderingFactory.nextSequence = n % 128;
        if (n % 2 == 0) {
            final int n2 = 98 / 0;
        }
        return progressiveRenderingFactory;
    }
    
    /**
     * Does no lookup itself: the caller supplies both resolved objects and gets a new
     * ActivityBinding built from them.
     */
    public static ActivityBinding create(final BindingDependency dependency, final FragmentActivity fragmentActivity) {
        boolean b = false;
        final ActivityBinding binding = new ActivityBinding(dependency, fragmentActivity);
        final int n = ProgressiveRenderingFactory.sequence + 37;
        ProgressiveRenderingFactory.nextSequence = n % 128;
        if (n % 2 != 0) {
            b = true;
        }
        if (b) {
            return binding;
        }
        final int n2 = 57 / 0;
        return binding;
    }
    
    static {
        // Counters start at 0 and 1, the reverse of TextBufferFactory's starting values.
        ProgressiveRenderingFactory.sequence = 0;
        ProgressiveRenderingFactory.nextSequence = 1;
    }
}
