/*
 * Holds the filter choices for a class schedule search and moves them across a Parcel. The
 * no-argument constructor sets the defaults: live classes included, on-demand classes excluded,
 * text filters null and no selected ids. writeToParcel and the Parcel constructor must stay in
 * step field by field, because Parcel reads are positional.
 */
package com.calmevan.browse.components.core.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltabex.dto.BrowseCategory;
import com.raltabex.dto.FitnessDiscipline;

import java.util.ArrayList;

import support.StringDecoder;

public class ScheduleFilters implements Parcelable {
    static {
        StringDecoder.prepare(4397737288611881142L);
    }

    public static final Parcelable.Creator<ScheduleFilters> CREATOR = new Parcelable.Creator<ScheduleFilters>() {
        {
            StringDecoder.prepare(6882588777612248583L);
        }

        @Override
        public final ScheduleFilters createFromParcel(Parcel parcel) {
            return new ScheduleFilters(parcel);
        }

        @Override
        public final ScheduleFilters[] newArray(int i) {
            return new ScheduleFilters[i];
        }
    };
    public BrowseCategory browseCategory;
    public String difficulty;
    public String duration;
    public FitnessDiscipline fitnessDiscipline;
    public String instructor;
    public boolean includeLive;
    public boolean includeOnDemand;
    public String language;
    public String musicType;
    public String searchText;
    public String filterTag;
    public final ArrayList selectedIds;
    public String sortOrder;

    public ScheduleFilters() {
        StringDecoder.prepare(4397737288611881142L);
        this.selectedIds = new ArrayList();
        this.searchText = null;
        this.instructor = null;
        this.includeLive = true;
        this.includeOnDemand = false;
        this.difficulty = null;
        this.duration = null;
        this.musicType = null;
        this.sortOrder = null;
        this.language = null;
        this.selectedIds.clear();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.searchText);
        parcel.writeString(this.instructor);
        parcel.writeString(this.duration);
        parcel.writeString(this.musicType);
        parcel.writeString(this.difficulty);
        parcel.writeString(this.language);
        // Each boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        parcel.writeByte(this.includeLive ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.includeOnDemand ? (byte) 1 : (byte) 0);
        FitnessDiscipline fitnessDiscipline = this.fitnessDiscipline;
        // The discipline is stored by its enum ordinal, with -1 meaning no discipline, so
        // reordering the FitnessDiscipline constants changes what a stored ordinal maps to.
        parcel.writeInt(fitnessDiscipline == null ? -1 : fitnessDiscipline.ordinal());
        parcel.writeList(this.selectedIds);
        parcel.writeString(this.sortOrder);
        parcel.writeString(this.filterTag);
    }

    public ScheduleFilters(Parcel parcel) {
        StringDecoder.prepare(4397737288611881142L);
        this.selectedIds = new ArrayList();
        // Strings are read with no null substitution, so a filter written as null stays null.
        this.searchText = parcel.readString();
        this.instructor = parcel.readString();
        this.duration = parcel.readString();
        this.musicType = parcel.readString();
        this.difficulty = parcel.readString();
        this.language = parcel.readString();
        boolean onDemand = true;
        this.includeLive = parcel.readByte() != 0;
        if (parcel.readByte() == 0) {
            onDemand = false;
        }
        this.includeOnDemand = onDemand;
        int readInt = parcel.readInt();
        // For example, 2 maps to the third constant and -1 gives null; any other value outside the
        // constants' range throws ArrayIndexOutOfBoundsException.
        this.fitnessDiscipline = readInt == -1 ? null : FitnessDiscipline.values()[readInt];
        ArrayList arrayList = new ArrayList();
        this.selectedIds.clear();
        this.selectedIds.addAll(arrayList);
        // Elements of selectedIds are unmarshalled with FitnessDiscipline's class loader, after
        // the list was emptied above.
        parcel.readList(this.selectedIds, FitnessDiscipline.class.getClassLoader());
        // sortOrder and filterTag come last because writeToParcel writes them after the list.
        this.sortOrder = parcel.readString();
        this.filterTag = parcel.readString();
    }
}
