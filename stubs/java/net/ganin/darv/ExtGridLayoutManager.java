/*
 * Stand-in for net.ganin.darv.ExtGridLayoutManager, which no registry here serves: a
 * GridLayoutManager that, when circular, lets D-pad focus wrap from the last row to the first and
 * back. Only what the app calls.
 */
package net.ganin.darv;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ExtGridLayoutManager extends GridLayoutManager {

    private boolean circular;
    private int pendingFocus = RecyclerView.NO_POSITION;

    public ExtGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setCircular(boolean circular) {
        this.circular = circular;
    }

    @Override
    public View onInterceptFocusSearch(View focused, int direction) {
        View item = findContainingItemView(focused);
        if (!circular || item == null) return super.onInterceptFocusSearch(focused, direction);
        int position = getPosition(item);
        int last = getItemCount() - 1;
        int span = getSpanCount();
        int target;
        if (direction == View.FOCUS_DOWN && position / span == last / span) {
            target = position % span;
        } else if (direction == View.FOCUS_UP && position / span == 0) {
            target = Math.min(last, last / span * span + position % span);
        } else {
            return super.onInterceptFocusSearch(focused, direction);
        }
        View targetView = findViewByPosition(target);
        if (targetView != null) return targetView;
        // not laid out yet: focus it after the scroll's layout
        pendingFocus = target;
        scrollToPosition(target);
        return focused;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (pendingFocus == RecyclerView.NO_POSITION) return;
        View view = findViewByPosition(pendingFocus);
        pendingFocus = RecyclerView.NO_POSITION;
        if (view != null) view.requestFocus();
    }
}
