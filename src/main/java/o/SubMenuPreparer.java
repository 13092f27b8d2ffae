/*
 * Declares one no-argument callback that prepares a submenu.
 */
package o;

public interface SubMenuPreparer
{
    public void prepareSubMenu();
}
