/*
 * A single-method callback that receives each Registrant to register.
 */
package app;

public interface RegistrationSink {
    void register(Registrant item);
}
