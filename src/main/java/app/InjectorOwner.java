/*
 * Contract for an object that supplies an Injector of Object through androidInjector().
 */
package app;

public interface InjectorOwner {
    Injector<Object> androidInjector();
}
