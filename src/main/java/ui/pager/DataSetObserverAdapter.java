/*
 * Relays DataSetObserver callbacks to one of three targets chosen by type: 0 a PagerView, 1 an
 * ItemAdapter, and any other value a PopupListWindow. Both callbacks switch on the same type, so
 * target must be of the class that type names or the cast fails.
 */
package ui.pager;

import android.database.DataSetObserver;

import adapters.ItemAdapter;

import app.store.PopupListWindow;

public final class DataSetObserverAdapter extends DataSetObserver {

    public final int type;
    public final Object target;


    public DataSetObserverAdapter(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch(this.type){
            case 0:{

                ((PagerView)this.target).dataSetChanged();
                return;
            }
            case 1:{
                final ItemAdapter adapter = (ItemAdapter)this.target;
                // The data is marked valid before notifying, so anything triggered by the notify
                // already sees the new flag.
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                return;
            }
            default:{
                final PopupListWindow window = (PopupListWindow)this.target;
                // Only an already open popup is reshown, so a data change never opens a hidden
                // one.
                if(window.popup.isShowing()) {
                    window.show();
                }

                return;
            }

        }


    }


    @Override
    public final void onInvalidated() {
        switch(this.type){
            case 0: {

                ((PagerView)this.target).dataSetChanged();
                return;
            }
            case 1:{
                final ItemAdapter adapter = (ItemAdapter)this.target;
                // The flag is cleared before notifyDataSetInvalidated, keeping the same order as
                // in onChanged.
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                return;
            }
            default:{
                ((PopupListWindow)this.target).dismiss();
            }

        }


    }

}
