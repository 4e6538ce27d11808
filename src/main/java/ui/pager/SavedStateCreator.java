/*
 * Creates saved-state objects from parcels for many view state classes, with the int type chosen
 * at construction selecting the class. Both createFromParcel overloads and newArray switch on the
 * same type values, 0 through 10, and any other value is handled as LayoutState, so each type
 * yields objects and arrays of one class. The overload without a loader passes null, leaving each
 * state class to choose a fallback; PagerSavedState, for one, uses its own class loader.
 */
package ui.pager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.c0_2;

import app.store.ListState;
import app.store.ViewState;

import card.CardState;

import drawer.DrawerState;

import layout.LayoutState;

import panel.PanelState;

import sheet.SheetState;

import state.SavedStateBase;

import tabs.TabsState;

import toggle.ToggleState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    /**
     * Selects the state class; PagerSavedState.CREATOR uses 0.
     */
    public final int type;

    public SavedStateCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        // Adding a state class means adding the same case here, in the one-argument overload and
        // in newArray, or the three will disagree.
        switch (type){
            case 0:{
                return new PagerSavedState(source, loader);
            }
            case 1:{
                return new PanelState(source, loader);
            }
            case 2:{
                return new ToggleState(source, loader);
            }
            case 3:{
                // Type 3 stores no data of its own: it reads the superState slot, rejects any
                // non-null value, and returns the shared SavedStateBase.EMPTY instance instead of
                // a new object.
                if (source.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                } else {
                    SavedStateBase empty = SavedStateBase.EMPTY;
                    return empty;
                }
            }
            case 4:{
                return new SheetState(source, loader);
            }

            case 5:{
                return new DrawerState(source, loader);
            }
            case 6:{
                return new c0_2(source, loader);
            }
            case 7:{
                return new CardState(source, loader);
            }
            case 8:{
                return new TabsState(source, loader);
            }
            case 9:{
                return new ListState(source, loader);
            }
            case 10:{
                return new ViewState(source, loader);
            }

            // Every type outside 0 to 10, negatives included, builds a LayoutState.
            default:{
                return new LayoutState(source, loader);
            }
        }
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch(this.type){
            case 0:{
                return new PagerSavedState(source, (ClassLoader)null);
            }
            case 1:{
                return new PanelState(source, (ClassLoader) null);
            }

            case 2:{
                return new ToggleState(source, (ClassLoader) null);
            }
            case 3:{
                // Same as the loader overload, except that the superState slot is read with a null
                // loader.
                ClassLoader loader = (ClassLoader)null;
                if (source.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                } else {
                    SavedStateBase empty = SavedStateBase.EMPTY;
                    return empty;
                }
            }
            case 4:{
                return new SheetState(source, (ClassLoader)null);
            }
            case 5:{
                return new DrawerState(source, (ClassLoader)null);
            }
            case 6:{
                return new c0_2(source, (ClassLoader)null);
            }
            case 7:{
                return new CardState(source, (ClassLoader)null);
            }
            case 8:{
                return new TabsState(source, (ClassLoader)null);
            }
            case 9:{
                return new ListState(source, (ClassLoader) null);
            }
            case 10:{
                return new ViewState(source, (ClassLoader)null);
            }

            default:{
                return new LayoutState(source, (ClassLoader)null);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The array element class matches the class built for the same type; type 3 uses
        // SavedStateBase because it returns EMPTY.
        switch(this.type){
            case 0:{
                return new PagerSavedState[size];
            }
            case 1:{
                return new PanelState[size];
            }

            case 2:{
                return new ToggleState[size];
            }
            case 3:{
                return new SavedStateBase[size];
            }
            case 4:{
                return new SheetState[size];
            }
            case 5:{
                return new DrawerState[size];
            }
            case 6:{
                return new c0_2[size];
            }
            case 7:{
                return new CardState[size];
            }
            case 8:{
                return new TabsState[size];
            }
            case 9:{
                return new ListState[size];
            }
            case 10:{
                return new ViewState[size];
            }

            default:{
                return new LayoutState[size];
            }

        }
    }
}
