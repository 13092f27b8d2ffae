/*
 * Interface that adds no members of its own to ModuleContract.BaseModule.
 */
package o;

public interface CallistoAuthenticationModule extends ModuleContract.BaseModule {
}
