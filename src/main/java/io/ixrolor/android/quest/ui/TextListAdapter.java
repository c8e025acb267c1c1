package io.ixrolor.android.quest.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * A list of one-line rows: the text of each item, and an optional action when a row is tapped.
 */
public class TextListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> items;
    private final Func1<T, String> text;
    private final Action1<T> onClick;

    public TextListAdapter(List<T> items, Func1<T, String> text, Action1<T> onClick) {
        this.items = items;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView).setText(text.call(item));
        if (onClick != null) {
            holder.itemView.setOnClickListener(v -> onClick.call(item));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
