/*
 * Declares a Binder-style interface (it extends IInterface) for a remote service whose methods
 * send, fetch, query, load and remove items. They take getEducationViews, conflictType,
 * getPacketsBuilder, checkCallingPermission or Bundle arguments. Every method declares
 * RemoteException, so each caller must handle a failed cross-process call. Several names are
 * overloaded and differ only by parameter list, so the argument types decide which call is made.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ItemService extends IInterface {
   void sendItem(getEducationViews item) throws RemoteException;

   void fetchItems(getEducationViews item) throws RemoteException;

   /**
    * Of the methods declared here, this is the only one that returns raw bytes.
    */
   byte[] queryItems(conflictType request, String name) throws RemoteException;

   List fetchItems(String first, String second, boolean flag, getEducationViews item) throws RemoteException;

   List queryItems(getEducationViews item, boolean flag) throws RemoteException;

   void removeItems(getEducationViews item) throws RemoteException;

   String loadItem(getEducationViews item) throws RemoteException;

   void queryItems(getEducationViews item) throws RemoteException;

   List removeItems(String first, String second, String third, boolean flag) throws RemoteException;

   void removeItems(conflictType request, getEducationViews item) throws RemoteException;

   void removeItems(long value, String first, String second, String third) throws RemoteException;

   void sendItem(getPacketsBuilder packet) throws RemoteException;

   void removeItems(checkCallingPermission entry, getEducationViews item) throws RemoteException;

   List removeItems(String first, String second, getEducationViews item) throws RemoteException;

   void loadItem(conflictType request, String first, String second) throws RemoteException;

   void sendBundle(Bundle bundle, getEducationViews item) throws RemoteException;

   void removeItems(getPacketsBuilder packet, getEducationViews item) throws RemoteException;

   List fetchItems(String first, String second, String third) throws RemoteException;
}
