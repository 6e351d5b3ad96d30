// Small replacement for the support library's RecyclerView, which no registry here serves: the
// platform's GridView shows the adapter's items in the layout manager's number of columns, and
// item-touch listeners see each touch event first.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;

public class RecyclerView extends GridView {
    private final ArrayList<OnItemTouchListener> listeners = new ArrayList<>();
    private OnItemTouchListener activeListener;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub ignores the hint, while the support library's RecyclerView uses it to skip
     * relayouts when adapter contents change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setNumColumns(layoutManager.spanCount);
    }

    public void setAdapter(final Adapter adapter) {
        setAdapter(new BaseAdapter() {
            public int getCount() {
                return adapter.getItemCount();
            }

            public Object getItem(int position) {
                return null;
            }

            public long getItemId(int position) {
                return position;
            }

            // A fresh holder is created and bound on every call and convertView is ignored, unlike
            // the support library, which recycles holders by view type.
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        });
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        listeners.add(listener);
    }

    public View findChildViewUnder(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        return position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
    }

    public int getChildAdapterPosition(View child) {
        return getPositionForView(child);
    }

    /**
     * Item-touch listeners get each event here in dispatch, before any child sees it. The support
     * library consults them from its own intercept and touch handlers instead.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activeListener = null;
        }
        if (activeListener != null) {
            activeListener.onTouchEvent(this, event);
            return true;
        }
        for (OnItemTouchListener listener : listeners) {
            if (listener.onInterceptTouchEvent(this, event)) {
                activeListener = listener;
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : listeners) {
            listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }
}
