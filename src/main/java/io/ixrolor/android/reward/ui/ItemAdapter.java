/*
 * A RecyclerView adapter that shows a fixed number of rows from one layout and lets a Binder fill
 * each row's view by its position. It keeps no list of items, so the caller owns whatever data the
 * binder reads.
 */
package io.ixrolor.android.reward.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Binder {
        void bind(View view, int position);
    }

    private final int layout;
    private final int count;
    private final Binder binder;

    public ItemAdapter(int layout, int count, Binder binder) {
        this.layout = layout;
        this.count = count;
        this.binder = binder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row. The view is not attached to the parent here, since the RecyclerView adds it itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        binder.bind(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
