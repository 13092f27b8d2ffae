package o;

/**
 * Declares two boolean queries that implementers answer about whether something is primary or
 * secondary.
 */
public interface KotshiPolarisImageModuleItemContextTextStyleJsonAdapter
{
    boolean isPrimary();
    
    boolean isSecondary();
}
