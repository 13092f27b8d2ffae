/*
 * Adapter that lays out one month as a grid of day cells. Leading cells before the first day are
 * blank, and each later position maps through the month object to a day number and a millisecond
 * timestamp. Each cell is a TextView styled as selected, today, normal or disabled. getView builds
 * or reuses a cell and styles it, while updateSelectedDays restyles just the visible cells whose
 * selection changed, using the snapshot kept in selectedDays.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public class setTextColor extends BaseAdapter {
    static final int columnCount = OfflineRegionGeometryDefinition.findIgnoreUnknownProperties().getMaximum(4);
    public setSignatureChange styles;
    final _deprecated_peerCertificates month;
    public final CollectionInstructorListModalDelegatecontroller1<?> dateSelector;
    final unboxState validator;
    private Collection<Long> selectedDays;

    @Override
    public Object getItem(int i) {
        return getDayItem(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createDayView(position, convertView, parent);
    }

    setTextColor(_deprecated_peerCertificates month, CollectionInstructorListModalDelegatecontroller1<?> dateSelector, unboxState validator) {
        this.month = month;
        this.dateSelector = dateSelector;
        this.validator = validator;
        this.selectedDays = dateSelector.setIconSize();
    }

    /**
     * Positions before the first offset or past the last day return null. For example, with an
     * offset of 3 and 30 days, positions 3 to 32 are days 1 to 30, and position 10 is day 8.
     */
    public Long getDayItem(int i) {
        if (i < this.month.accessgetALLcp() || i > getLastPosition()) {
            return null;
        }
        return Long.valueOf(this.month.setIconSize(getDayNumber(i)));
    }

    @Override
    public long getItemId(int i) {
        // Integer division by the column count gives the row, so with 7 columns, positions 7 to 13
        // all have id 1.
        return (long) (i / this.month.BuiltInFictitiousFunctionClassFactory);
    }

    @Override
    public int getCount() {
        return this.month.findIgnoreUnknownProperties + getFirstOffset();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public android.widget.TextView createDayView(int i, View view, ViewGroup viewGroup) {
        ensureStyles(viewGroup.getContext());
        android.widget.TextView textView = (android.widget.TextView) view;
        // A recycled view is reused as is; only when none is given is a new cell inflated, without
        // attaching it to the parent.
        if (view == null) {
            textView = (android.widget.TextView) LayoutInflater.from(viewGroup.getContext()).inflate(KotshiTargetMetricsRangeJsonAdapter.buildTransitiondefault.mtrl_calendar_day, viewGroup, false);
        }
        int firstOffset = i - getFirstOffset();
        // Cells outside the month are hidden with GONE and disabled, so they cannot be tapped.
        if (firstOffset < 0 || firstOffset >= this.month.findIgnoreUnknownProperties) {
            textView.setVisibility(8);
            textView.setEnabled(false);
        } else {
            int i2 = firstOffset + 1;
            textView.setTag(this.month);
            Locale locale = textView.getResources().getConfiguration().locale;
            Object[] args = {Integer.valueOf(i2)};
            textView.setText(String.format(locale, "", args));
            long j = this.month.setIconSize(i2);
            // The accessible description uses one formatter when this month's ProtoBufTypeBuilder
            // value matches that of the month from
            // _deprecated_peerCertificates.BuiltInFictitiousFunctionClassFactory(), and another
            // formatter otherwise.
            if (this.month.ProtoBufTypeBuilder == _deprecated_peerCertificates.BuiltInFictitiousFunctionClassFactory().ProtoBufTypeBuilder) {
                textView.setContentDescription(TypeCapabilitiesKt.ProtoBufTypeBuilder(j));
            } else {
                textView.setContentDescription(TypeCapabilitiesKt.findIgnoreUnknownProperties(j));
            }
            textView.setVisibility(0);
            textView.setEnabled(true);
        }
        Long dayItem = getDayItem(i);
        // Blank cells have no timestamp, so they skip styling. For day cells, updateDayStyle may
        // disable the view again after it was enabled above.
        if (dayItem == null) {
            return textView;
        }
        updateDayStyle(textView, dayItem.longValue());
        return textView;
    }

    public void updateSelectedDays(com.google.android.material.datepicker.MaterialCalendarGridView materialCalendarGridView) {
        // Old selections are restyled first so deselected days lose their highlight, then the
        // current ones are restyled. The snapshot is refreshed last, so the next call compares
        // against this state.
        Iterator<Long> it = this.selectedDays.iterator();
        while (it.hasNext()) {
            updateDay(materialCalendarGridView, it.next().longValue());
        }
        CollectionInstructorListModalDelegatecontroller1<?> selector = this.dateSelector;
        if (selector != null) {
            Iterator<Long> it2 = selector.setIconSize().iterator();
            while (it2.hasNext()) {
                updateDay(materialCalendarGridView, it2.next().longValue());
            }
            this.selectedDays = this.dateSelector.setIconSize();
        }
    }

    private void updateDay(com.google.android.material.datepicker.MaterialCalendarGridView materialCalendarGridView, long j) {
        // Days from other months have no cell in this grid and are ignored.
        if (_deprecated_peerCertificates.setIconSize(j).equals(this.month)) {
            int day = this.month.BuiltInFictitiousFunctionClassFactory(j);
            // getChildAt indexes visible children, so the first visible position is subtracted. An
            // off-screen day gives a null child, which updateDayStyle ignores.
            updateDayStyle((android.widget.TextView) materialCalendarGridView.getChildAt(materialCalendarGridView.getAdapter().getPositionForDay(day) - materialCalendarGridView.getFirstVisiblePosition()), j);
        }
    }

    private void updateDayStyle(android.widget.TextView textView, long j) {
        if (textView != null) {
            setFirstPostExecuted style;
            // Days the validator rejects get the disabled style whether or not they are selected.
            // Otherwise selected wins over today, which is matched by exact millisecond equality.
            if (this.validator.setIconSize().accessgetALLcp(j)) {
                textView.setEnabled(true);
                if (isSelectedDay(j)) {
                    style = this.styles.accessgetALLcp;
                } else if (OfflineRegionGeometryDefinition.accessgetALLcp().getTimeInMillis() == j) {
                    style = this.styles.getPurchaseDetailsMap;
                } else {
                    style = this.styles.BuiltInFictitiousFunctionClassFactory;
                }
            } else {
                textView.setEnabled(false);
                style = this.styles.findIgnoreUnknownProperties_5;
            }
            style.bRi_(textView);
        }
    }

    private boolean isSelectedDay(long j) {
        for (Long l : this.dateSelector.setIconSize()) {
            // Both values pass through the same OfflineRegionGeometryDefinition conversion before
            // comparing; an empty selection returns false.
            if (OfflineRegionGeometryDefinition.BuiltInFictitiousFunctionClassFactory(j) == OfflineRegionGeometryDefinition.BuiltInFictitiousFunctionClassFactory(l.longValue())) {
                return true;
            }
        }
        return false;
    }

    private void ensureStyles(Context context) {
        // Styles need a Context, so they are built on the first cell request and then reused.
        if (this.styles == null) {
            this.styles = new setSignatureChange(context);
        }
    }

    public int getFirstOffset() {
        return this.month.accessgetALLcp();
    }

    public int getLastPosition() {
        return (this.month.accessgetALLcp() + this.month.findIgnoreUnknownProperties) - 1;
    }

    int getDayNumber(int i) {
        return (i - this.month.accessgetALLcp()) + 1;
    }

    public int getPositionForDay(int i) {
        return getFirstOffset() + (i - 1);
    }

    boolean isInMonth(int i) {
        return i >= getFirstOffset() && i <= getLastPosition();
    }

    public boolean isFirstColumn(int i) {
        return i % this.month.BuiltInFictitiousFunctionClassFactory == 0;
    }

    public boolean isLastColumn(int i) {
        return (i + 1) % this.month.BuiltInFictitiousFunctionClassFactory == 0;
    }
}
