/*
 * Connects a menu object to a NavigationBarMenuView. initialize hands the menu to the view, and
 * updateView asks the view for a full or partial refresh. saveState and restoreState carry the
 * selected item id and per-item states through a Parcel. setMenuView must be called before
 * initialize, updateView, saveState or restoreState, because each of them dereferences
 * navigationView, which is null until then. The other callbacks do nothing or return false.
 */
package o;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.material.navigation.NavigationBarMenuView;

public class LogWriterBackendNative implements JsonParseException {
   private NavigationBarMenuView navigationView;
   private boolean updateSuspended = false;
   private PlatformSchedulerPlatformSchedulerService menu;
   /**
    * Returned by getId; stays 0 until setId is called.
    */
   private int id;

   @Override
   public void initialize(Context context, PlatformSchedulerPlatformSchedulerService menu) {
      this.menu = menu;
      this.navigationView.accessgetALLcp(menu);
   }

   @Override
   public void updateView(boolean full) {
      // Updates are skipped while suspended.
      if (!this.updateSuspended) {
         if (full) {
            this.navigationView.ProtoBufTypeBuilder();
         } else {
            this.navigationView.getPurchaseDetailsMap();
         }

      }
   }

   @Override
   public void setCallback(JsonParseException.Callback callback) {
   }

   @Override
   public void onClose(PlatformSchedulerPlatformSchedulerService menu, boolean allMenus) {
   }

   @Override
   public boolean onSelected(JsonFactoryFeature feature) {
      return false;
   }

   @Override
   public boolean expandItem(PlatformSchedulerPlatformSchedulerService menu, MenuEntry entry) {
      return false;
   }

   @Override
   public int getId() {
      return this.id;
   }

   @Override
   public boolean flagItems() {
      return false;
   }

   @Override
   public boolean collapseItem(PlatformSchedulerPlatformSchedulerService menu, MenuEntry entry) {
      return false;
   }

   @Override
   public Parcelable saveState() {
      // Captures the view's selected item id and converts its per-item state array through
      // GymWorkoutData.toParcelable, so both can be written to a Parcel.
      SavedState state = new SavedState();
      state.selectedItemId = this.navigationView.OverwritingInputMerger();
      state.itemStates = GymWorkoutData.toParcelable(this.navigationView.bVo_());
      return state;
   }

   @Override
   public void restoreState(Parcelable parcelable) {
      // Any other Parcelable type, and null, is ignored, so a foreign saved state leaves the view
      // unchanged.
      if (parcelable instanceof SavedState) {
         NavigationBarMenuView view = this.navigationView;
         SavedState state = (SavedState)parcelable;
         // The selected id is applied first; the item states are then rebuilt with the view's
         // Context and handed to the view.
         view.accessgetALLcp(state.selectedItemId);
         SparseArray<MenuItemState> itemStates = GymWorkoutData.fromParcelable(this.navigationView.getContext(), state.itemStates);
         this.navigationView.bVq_(itemStates);
      }

   }

   public void setUpdateSuspended(boolean updateSuspended) {
      this.updateSuspended = updateSuspended;
   }

   public void setMenuView(NavigationBarMenuView navigationView) {
      this.navigationView = navigationView;
   }

   public void setId(int id) {
      this.id = id;
   }

   public static class SavedState implements Parcelable {
      /**
       * The platform uses this creator to rebuild SavedState from a Parcel and to allocate arrays
       * of it.
       */
      public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
         @Override
         public LogWriterBackendNative.SavedState createFromParcel(Parcel parcel) {
            return new LogWriterBackendNative.SavedState(parcel);
         }

         @Override
         public LogWriterBackendNative.SavedState[] newArray(int size) {
            return new LogWriterBackendNative.SavedState[size];
         }
      };
      ParcelableItemStates itemStates;
      int selectedItemId;

      SavedState() {
      }

      public SavedState(Parcel parcel) {
         // Fields are read in the same order writeToParcel writes them, the int id first and then
         // the item-state Parcelable; changing one side without the other breaks the restore.
         this.selectedItemId = parcel.readInt();
         // The class's own class loader is passed so that the ParcelableItemStates type can be
         // resolved while unparcelling.
         this.itemStates = (ParcelableItemStates)parcel.readParcelable(this.getClass().getClassLoader());
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel parcel, int flags) {
         parcel.writeInt(this.selectedItemId);
         parcel.writeParcelable(this.itemStates, 0);
      }
   }
}
