/*
 * Wraps a Bundle of event parameters. Accessors read the value, the currency or any key straight
 * from it, iteration goes through EventParamsIterator, and parcelling writes a copy of the bundle
 * inside an object frame.
 */
package app.lifecycle;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.IndexedCreator;
import safeparcel.SafeParcelableBase;
import serialization.ViewBindings;

import java.util.Iterator;

public final class EventParams extends SafeParcelableBase implements Iterable {
    public static final Parcelable.Creator<EventParams> CREATOR = new IndexedCreator(4);
    /**
     * Holds the caller's Bundle itself rather than a copy, so later changes to that Bundle show
     * through every accessor.
     */
    public final Bundle params;

    public EventParams(Bundle bundle) {
        this.params = bundle;
    }

    public final Bundle copyBundle() {
        return new Bundle(this.params);
    }

    public final Double getValue() {
        // getDouble yields 0.0 for a missing key, so an absent value reads as 0.0 and never as
        // null.
        return Double.valueOf(this.params.getDouble("value"));
    }

    public final Object getParam(String str) {
        return this.params.get(str);
    }

    public final String getCurrency() {
        return this.params.getString("currency");
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new EventParamsIterator(this);
    }

    @Override
    public final String toString() {
        return this.params.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ViewBindings.beginObject(parcel, 20293);
        ViewBindings.writeBundle(parcel, 2, copyBundle());
        ViewBindings.endObject(parcel, start);
    }
}
