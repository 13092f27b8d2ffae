/*
 * Declares an empty marker interface; implementers gain only the type.
 */
package o

interface SchemaObjectPropertiesDefinition
