/*
 * RecyclerView adapter that shows a preference hierarchy as one flat list. updatePreferenceList
 * re-reads the tree into all preferences and then builds the visible subset, folding the overflow
 * of groups with a limited item count behind an expand header. It then either diffs the old
 * visible list against the new one with the group's item comparator or rebinds everything.
 * Structural changes are merged by posting one rebuild to a handler, and single-item changes
 * become notifyItemChanged. View types are indices into a growing list of distinct (class, layout,
 * widget layout) descriptors.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PreferenceListAdapter extends RecyclerView.Adapter<PreferenceItemHolder> implements Preference.BuiltInFictitiousFunctionClassFactory {
    /**
     * A single shared runnable, so setIconSize can remove a pending rebuild before posting a new
     * one.
     */
    private java.lang.Runnable updateRunnable = new java.lang.Runnable() {
        public void run() {
            PreferenceListAdapter.this.updatePreferenceList();
        }
    };
    private PreferenceGroup rootGroup;
    private Handler handler;
    /**
     * Every preference in the tree in depth-first order, including ones that are hidden or
     * collapsed.
     */
    private List<Preference> preferences;
    /**
     * What the RecyclerView displays; adapter positions index into this list.
     */
    private List<Preference> visiblePreferences;
    /**
     * A view type's id is its index here, and entries are only ever appended, so ids stay the same
     * across rebuilds.
     */
    private List<PreferenceViewType> viewTypes;

    public PreferenceListAdapter(PreferenceGroup preferenceGroup) {
        this.rootGroup = preferenceGroup;
        // Handler() binds to the constructing thread's Looper, so the adapter must be built on a
        // thread that has one; posted rebuilds run on that thread.
        this.handler = new Handler();
        this.rootGroup.BuiltInFictitiousFunctionClassFactory(this);
        this.preferences = new ArrayList();
        this.visiblePreferences = new ArrayList();
        this.viewTypes = new ArrayList();
        if (this.rootGroup instanceof PreferenceScreen) {
            // For a screen, stable ids depend on its OverwritingInputMerger flag; other groups
            // always use them, with getItemId returning each item's z_().
            setHasStableIds(((PreferenceScreen) this.rootGroup).OverwritingInputMerger());
        } else {
            setHasStableIds(true);
        }
        updatePreferenceList();
    }

    void updatePreferenceList() {
        // Clears the adapter passed to old preferences on the previous pass; those still in the
        // tree get it back in flattenPreferences.
        for (Preference preference : this.preferences) {
            preference.BuiltInFictitiousFunctionClassFactory((Preference.BuiltInFictitiousFunctionClassFactory) null);
        }
        // Keeps the old visible list, because the diff callback compares it with the new one.
        final List list = this.visiblePreferences;
        this.preferences = new ArrayList(this.preferences.size());
        flattenPreferences(this.preferences, this.rootGroup);
        final List newList = buildVisiblePreferences(this.rootGroup);
        this.visiblePreferences = newList;
        PreferenceRegistry collection = this.rootGroup.setCollection();
        // Without a registry or comparator items cannot be matched, so the whole list is rebound.
        if (collection == null || collection.getItemComparator() == null) {
            notifyDataSetChanged();
        } else {
            final PreferenceRegistry.ItemComparator comparator = collection.getItemComparator();
            // The diff runs on this thread, and its result is dispatched as separate insert,
            // remove, move and change notifications.
            DiffUtil.calculateDiff(new DiffUtil.Callback() {
                public int getOldListSize() {
                    return list.size();
                }

                public int getNewListSize() {
                    return newList.size();
                }

                public boolean areItemsTheSame(int i, int i2) {
                    return comparator.areItemsTheSame((Preference) list.get(i), (Preference) newList.get(i2));
                }

                public boolean areContentsTheSame(int i, int i2) {
                    return comparator.areContentsTheSame((Preference) list.get(i), (Preference) newList.get(i2));
                }
            }).dispatchUpdatesTo((RecyclerView.Adapter) this);
        }
        // Calls readMillis on each flattened preference only after the notifications have been
        // dispatched.
        for (Preference preference : this.preferences) {
            preference.readMillis();
        }
    }

    private void flattenPreferences(List<Preference> list, PreferenceGroup preferenceGroup) {
        preferenceGroup.getCertificatePinner();
        int count = preferenceGroup.BuiltInFictitiousFunctionClassFactory();
        for (int i = 0; i < count; i++) {
            Preference child = preferenceGroup.getCertificatePinner(i);
            list.add(child);
            PreferenceViewType builder = new PreferenceViewType(child);
            // Registers view types early in tree order; contains relies on
            // PreferenceViewType.equals to skip duplicates.
            if (!this.viewTypes.contains(builder)) {
                this.viewTypes.add(builder);
            }
            if (child instanceof PreferenceGroup) {
                PreferenceGroup preferenceGroup2 = (PreferenceGroup) child;
                // Children are flattened only for nested groups whose accessgetALLcp returns true.
                if (preferenceGroup2.accessgetALLcp()) {
                    flattenPreferences(list, preferenceGroup2);
                }
            }
            child.BuiltInFictitiousFunctionClassFactory(this);
        }
    }

    /**
     * Returns the visible items: children whose localizeLabels is true, each followed by the
     * visible items of a nested group that passes accessgetALLcp. In an expandable group, once i
     * reaches ProtoBufTypeBuilder() the remaining items go to the hidden list. Example: a limit of
     * 2 and four visible plain children keeps the first two, hides the last two, and ends with i =
     * 4 > 2, so an expand header holding the hidden two is appended.
     */
    private List<Preference> buildVisiblePreferences(PreferenceGroup preferenceGroup) {
        List<Preference> arrayList = new ArrayList<>();
        List<Preference> arrayList2 = new ArrayList<>();
        int count = preferenceGroup.BuiltInFictitiousFunctionClassFactory();
        int i = 0;
        for (int i2 = 0; i2 < count; i2++) {
            Preference child = preferenceGroup.getCertificatePinner(i2);
            if (child.localizeLabels()) {
                if (!isExpandable(preferenceGroup) || i < preferenceGroup.ProtoBufTypeBuilder()) {
                    arrayList.add(child);
                } else {
                    arrayList2.add(child);
                }
                // A plain child counts toward the limit; a nested group itself does not, but each
                // of its visible items does.
                if (!(child instanceof PreferenceGroup)) {
                    i++;
                } else {
                    PreferenceGroup preferenceGroup2 = (PreferenceGroup) child;
                    if (preferenceGroup2.accessgetALLcp()) {
                        // An expandable group may hold a non-expandable one, or the other way
                        // round, but two expandable levels throw.
                        if (!isExpandable(preferenceGroup) || !isExpandable(preferenceGroup2)) {
                            for (Preference preference : buildVisiblePreferences(preferenceGroup2)) {
                                if (!isExpandable(preferenceGroup) || i < preferenceGroup.ProtoBufTypeBuilder()) {
                                    arrayList.add(preference);
                                } else {
                                    arrayList2.add(preference);
                                }
                                i++;
                            }
                        } else {
                            throw new IllegalStateException("Nesting an expandable group inside of another expandable group is not supported!");
                        }
                    }
                }
            }
        }
        // The header is added only when there are more items than the limit; with exactly the
        // limit, nothing is hidden.
        if (isExpandable(preferenceGroup) && i > preferenceGroup.ProtoBufTypeBuilder()) {
            arrayList.add(createExpandHeader(preferenceGroup, arrayList2));
        }
        return arrayList;
    }

    /**
     * Builds a header from the hidden items, using the group's z_() as its third argument. The
     * handler passed to findIgnoreUnknownProperties gives Integer.MAX_VALUE, the value
     * isExpandable treats as unlimited, to the group's OverwritingInputMerger. It then schedules a
     * rebuild through setIconSize, calls the group's listener when one is set, and returns true.
     */
    private ExpandItemsPreference createExpandHeader(final PreferenceGroup preferenceGroup, List<Preference> list) {
        Context context = preferenceGroup.ClassifierNamePolicySHORT();
        ExpandItemsPreference header = new ExpandItemsPreference(context, list, preferenceGroup.z_());
        header.findIgnoreUnknownProperties(new Preference.findIgnoreUnknownProperties() {
            public boolean accessgetALLcp(Preference preference) {
                preferenceGroup.OverwritingInputMerger(Integer.MAX_VALUE);
                PreferenceListAdapter.this.setIconSize(preference);
                PreferenceGroup.findIgnoreUnknownProperties listener = preferenceGroup.findIgnoreUnknownProperties();
                if (listener != null) {
                    listener.accessgetALLcp();
                }
                return true;
            }
        });
        return header;
    }

    private boolean isExpandable(PreferenceGroup preferenceGroup) {
        return preferenceGroup.ProtoBufTypeBuilder() != Integer.MAX_VALUE;
    }

    /**
     * Out-of-range positions return null instead of throwing.
     */
    public Preference getItem(int i) {
        if (i < 0 || i >= getItemCount()) {
            return null;
        }
        return (Preference) this.visiblePreferences.get(i);
    }

    public int getItemCount() {
        return this.visiblePreferences.size();
    }

    public long getItemId(int i) {
        if (!hasStableIds()) {
            // -1 equals RecyclerView.NO_ID.
            return -1;
        }
        return getItem(i).z_();
    }

    /**
     * Maps one preference's change to its visible position and ignores preferences that are hidden
     * or collapsed; the preference is passed as the payload of the change.
     */
    public void BuiltInFictitiousFunctionClassFactory(Preference preference) {
        int indexOf = this.visiblePreferences.indexOf(preference);
        if (indexOf != -1) {
            notifyItemChanged(indexOf, preference);
        }
    }

    /**
     * The argument is ignored. Each call replaces any pending rebuild, so a burst of changes
     * before the handler runs causes one rebuild.
     */
    public void setIconSize(Preference preference) {
        this.handler.removeCallbacks(this.updateRunnable);
        this.handler.post(this.updateRunnable);
    }

    /**
     * Finds the descriptor by equality; a combination not seen before is appended and gets the
     * next index, so with three known types a new one returns 3.
     */
    public int getItemViewType(int i) {
        Preference item = getItem(i);
        PreferenceViewType builder = new PreferenceViewType(item);
        int indexOf = this.viewTypes.indexOf(builder);
        if (indexOf != -1) {
            return indexOf;
        }
        int size = this.viewTypes.size();
        this.viewTypes.add(builder);
        return size;
    }

    public PreferenceItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public PreferenceItemHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        // The view type is an index into viewTypes, so it must come from this adapter's
        // getItemViewType.
        PreferenceViewType preferenceViewType = (PreferenceViewType) this.viewTypes.get(i);
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Reads selectableItemBackground from the theme and falls back to the platform list
        // selector; the TypedArray is recycled right after.
        TypedArray obtainStyledAttributes = viewGroup.getContext().obtainStyledAttributes(null, PreferenceR.styleable.BackgroundStyle);
        Drawable drawable = obtainStyledAttributes.getDrawable(PreferenceR.styleable.BackgroundStyle_android_selectableItemBackground);
        if (drawable == null) {
            drawable = DrawableLoader.getDrawable(viewGroup.getContext(), android.R.drawable.list_selector_background);
        }
        obtainStyledAttributes.recycle();
        View inflate = from.inflate(preferenceViewType.layoutResId, viewGroup, false);
        // Only layouts without a background of their own get the selector.
        if (inflate.getBackground() == null) {
            ViewCompat.setBackground(inflate, drawable);
        }
        ViewGroup viewGroup2 = (ViewGroup) inflate.findViewById(android.R.id.widget_frame);
        if (viewGroup2 != null) {
            // Zero means there is no widget layout, so the widget frame is hidden; 8 is View.GONE.
            if (preferenceViewType.widgetLayoutResId != 0) {
                from.inflate(preferenceViewType.widgetLayoutResId, viewGroup2);
            } else {
                viewGroup2.setVisibility(8);
            }
        }
        return new PreferenceItemHolder(inflate);
    }

    public void onBindViewHolder(PreferenceItemHolder holder, int i) {
        bindViewHolder(holder, i);
    }

    public void bindViewHolder(PreferenceItemHolder holder, int i) {
        // The preference binds itself to the holder through accessgetALLcp.
        getItem(i).accessgetALLcp(holder);
    }

    /**
     * Key for reusing view types: two preferences share a type only if class name, layout and
     * widget layout all match.
     */
    static class PreferenceViewType {
        String className;
        int layoutResId;
        int widgetLayoutResId;

        PreferenceViewType(Preference preference) {
            this.className = preference.getClass().getName();
            this.layoutResId = preference.hasIncline();
            this.widgetLayoutResId = preference.hasFeature();
        }

        public boolean equals(Object obj) {
            if (!(obj instanceof PreferenceViewType)) {
                return false;
            }
            PreferenceViewType builder = (PreferenceViewType) obj;
            if (this.layoutResId != builder.layoutResId || this.widgetLayoutResId != builder.widgetLayoutResId || !TextUtils.equals(this.className, builder.className)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For layout L, widget layout W and class-name hash C the result is ((L + 527) * 31 +
            // W) * 31 + C, which matches equals.
            return (((((this.layoutResId + 527) * 31) + this.widgetLayoutResId) * 31) + this.className.hashCode());
        }
    }
}
