/*
 * Keeps its own validity flag and copies it into CursorAdapter's mDataValid before each
 * notification.
 */
package adapters;

import android.content.Context;
import android.database.Cursor;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * A CursorAdapter whose validity flag its data-set observer sets before notifying.
 */
public abstract class ItemAdapter extends CursorAdapter {

    public boolean dataValid;

    public ItemAdapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
        // A null cursor starts the adapter as invalid.
        this.dataValid = cursor != null;
    }

    @Override
    public void notifyDataSetChanged() {
        // Copied before super runs, so the base adapter sees this flag while it notifies.
        mDataValid = dataValid;
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        mDataValid = dataValid;
        super.notifyDataSetInvalidated();
    }
}
