package app;

/** The state object under the name that the callers here use. */
public class CipherState extends o.CipherState {
}
