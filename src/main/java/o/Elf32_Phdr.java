package o;

/**
 * Empty final class with no fields or methods and only the default constructor.
 */
public final class Elf32_Phdr {}
