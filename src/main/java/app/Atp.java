package app;

/**
 * The value that AtpFactory provides: a new one on every createAtp().
 */
public final class Atp {
}
