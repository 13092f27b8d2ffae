/*
 * Supplies a Section from SectionModule.provideSection and fails with the given message if that
 * returns null. get, provideSection and providesSection all lead to the same static call, and
 * create returns one shared instance.
 */
package o;

public final class SectionProvider implements InstanceFactory
{
    @Override
    public Object get() {
        return provideSection();
    }
    
    public Section provideSection() {
        return providesSection();
    }
    
    public static SectionProvider create() {
        return InstanceHolder.INSTANCE;
    }
    
    public static Section providesSection() {
        return ProvisionChecks.checkNotNullFromProvides(SectionModule.provideSection(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    /**
     * INSTANCE is built when this holder class is first initialized, so create always returns that
     * same object.
     */
    static final class InstanceHolder
    {
        private static final SectionProvider INSTANCE;
        
        static {
            INSTANCE = new SectionProvider();
        }
    }
}
