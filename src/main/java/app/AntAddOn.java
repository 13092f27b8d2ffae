/*
 * Package-private class with no members or behaviour of its own.
 */
package app;

class AntAddOn {
}
