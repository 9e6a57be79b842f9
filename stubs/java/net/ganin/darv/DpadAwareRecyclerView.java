/*
 * Stand-in for net.ganin.darv.DpadAwareRecyclerView, which no registry here serves: a RecyclerView
 * whose setSelection scrolls to a row and gives it focus, and which keeps the focus when a focused
 * row is removed. Only what the app calls.
 */
package net.ganin.darv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class DpadAwareRecyclerView extends RecyclerView {

    private boolean smoothScrolling = true;
    private int pendingSelection = NO_POSITION;

    public DpadAwareRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSmoothScrolling(boolean smoothScrolling) {
        this.smoothScrolling = smoothScrolling;
    }

    /**
     * Scrolls to the row at position; it takes focus once it has been laid out.
     */
    public void setSelection(int position) {
        pendingSelection = position;
        if (smoothScrolling) smoothScrollToPosition(position);
        else scrollToPosition(position);
        requestLayout();
    }

    /**
     * A focused row that goes (a reset of the list) leaves the focus on the list, which gives it to
     * a row once laid out, not to the window's first focusable view.
     */
    @Override
    public void removeViewAt(int index) {
        if (getChildAt(index).hasFocus()) requestFocus();
        super.removeViewAt(index);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingSelection == NO_POSITION) return;
        ViewHolder holder = findViewHolderForAdapterPosition(pendingSelection);
        pendingSelection = NO_POSITION;
        if (holder != null) holder.itemView.requestFocus();
    }
}
