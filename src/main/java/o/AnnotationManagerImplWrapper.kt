/*
 * Declares an injectable subclass of getExtensionType that passes its setMessageHeaderText
 * dependency straight to the superclass constructor.
 */
package o

import javax.inject.Inject

public class AnnotationManagerImplWrapper @Inject constructor(next: setMessageHeaderText) : getExtensionType(next)
