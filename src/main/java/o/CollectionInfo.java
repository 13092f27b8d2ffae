/*
 * Subclass of ClassName that adds no members of its own.
 */
package o;

public class CollectionInfo extends ClassName
{
}
