/*
 * Image view that works as a scroll-to-top button for a RecyclerView. Clicking it smooth-scrolls
 * to position 0, and a scroll listener shows it only while the first visible item is past position
 * 0. Nothing happens until setRecyclerView hooks it up, and that list must use a
 * LinearLayoutManager or a subclass of it.
 */
package no.zenroria.depresjonsappen.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollToTopWidget extends AppCompatImageView implements View.OnClickListener {
    /**
     * Stays null until setRecyclerView; onClick checks for this.
     */
    private RecyclerView recyclerView;

    public ScrollToTopWidget(Context context) {
        super(context);
        init();
    }

    public ScrollToTopWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollToTopWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the view is always its own click listener.
     */
    private void init() {
        setOnClickListener(this);
    }

    /**
     * Each call adds a new scroll listener to the given list and never removes an earlier one.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        setScrollListener();
    }

    private void setScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast requires a LinearLayoutManager. For example, a first visible position
                // of 0 hides the button and 3 shows it. INVISIBLE keeps its layout space, and
                // visibility changes only when this callback runs.
                int firstItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                setVisibility(firstItem > 0 ? VISIBLE : INVISIBLE);

                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Guards against a click before setRecyclerView has been called.
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
