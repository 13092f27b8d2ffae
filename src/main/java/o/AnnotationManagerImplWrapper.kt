package o

/**
 * Adds no members; all behaviour comes from getExtensionType, built with next.
 */
public class AnnotationManagerImplWrapper @hexToULong constructor(next: setMessageHeaderText) : getExtensionType(next)
