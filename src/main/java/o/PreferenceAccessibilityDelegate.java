/*
 * Wraps a RecyclerView's item accessibility delegate so each item's node info is filled by the
 * default delegate and then by the Preference at that item's adapter position, when the adapter is
 * a PreferenceGroupAdapter. Actions pass straight to the default delegate.
 */
package o;

import androidx.preference.PreferenceGroupAdapter;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

@Deprecated
public class PreferenceAccessibilityDelegate
  extends RecyclerViewAccessibilityDelegate
{
  final AccessibilityDelegateCompat accessibilityDelegate = new AccessibilityDelegateCompat()
  {
    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle args)
    {
      return PreferenceAccessibilityDelegate.this.defaultDelegate.performAccessibilityAction(view, action, args);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info)
    {
      // Default info is set first so the preference can add to it afterwards.
      PreferenceAccessibilityDelegate.this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, info);
      int position = PreferenceAccessibilityDelegate.this.recyclerView.getChildAdapterPosition(view);
      RecyclerView.Adapter adapter = PreferenceAccessibilityDelegate.this.recyclerView.getAdapter();
      // Any other adapter type, or a null item below, leaves only the default info.
      if (!(adapter instanceof PreferenceGroupAdapter))
      {
        return;
      }
      Preference preference = ((PreferenceGroupAdapter) adapter).getItem(position);
      if (preference == null)
      {
        return;
      }
      preference.onInitializeAccessibilityNodeInfo(info);
    }
  };
  final AccessibilityDelegateCompat defaultDelegate;
  final RecyclerView recyclerView;

  public PreferenceAccessibilityDelegate(RecyclerView recyclerView)
  {
    super(recyclerView);
    this.recyclerView = recyclerView;
    // Calls the superclass getter explicitly, because this class's override returns the wrapper,
    // which would then forward to itself.
    this.defaultDelegate = super.getItemDelegate();
  }

  @Override
  public AccessibilityDelegateCompat getItemDelegate()
  {
    return this.accessibilityDelegate;
  }
}
