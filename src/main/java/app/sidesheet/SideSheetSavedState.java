/*
 * Saved state, built on ParcelableState, that carries a side sheet's int state through a parcel
 * round trip.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import state.ParcelableState;
import state.StateCreator;

public final class SideSheetSavedState extends ParcelableState {

    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new StateCreator(7);

    public final int state;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Read after the superclass has consumed its own part, matching the order that
        // writeToParcel uses; changing the order on either side would misread the parcel.
        this.state = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.state);
    }

    public SideSheetSavedState(SideSheetBehavior sideSheetBehavior) {
        // Starts from EMPTY_STATE, so no superclass state is carried, and copies the behavior's
        // n0.
        super(AbsSavedState.EMPTY_STATE);
        this.state = sideSheetBehavior.n0;
    }
}
