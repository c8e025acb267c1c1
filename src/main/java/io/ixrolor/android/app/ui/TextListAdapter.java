/*
 * Shows items in a RecyclerView as text rows, with each row's text taken from the Name callback.
 * show is the only setup path: it fills the fields, gives the view a vertical LinearLayoutManager
 * and attaches the adapter. Clicks write into the caller's own checked set, and the optional
 * OnItemClick runs after the toggle, so it sees the updated set.
 */
package io.ixrolor.android.app.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import java.util.List;
import java.util.Set;

/**
 * A list of one-line rows, each an item's name; given a set of checked positions, each row is a
 * check box that toggles it.
 */
public class TextListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Name<T> {
        String of(T item);
    }

    public interface OnItemClick {
        void onClick(int position);
    }

    private List<T> items;
    private Name<T> name;
    private Set<Integer> checked;
    private OnItemClick onClick;

    public static <T> void show(RecyclerView view, List<T> items, Name<T> name, Set<Integer> checked, OnItemClick onClick) {
        TextListAdapter<T> adapter = new TextListAdapter<>();
        adapter.items = items;
        adapter.name = name;
        adapter.checked = checked;
        adapter.onClick = onClick;
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null set picks the plain row; any set, even an empty one, picks the multiple-choice
        // row, which onBindViewHolder then casts to CheckedTextView.
        int layout = checked == null ? android.R.layout.simple_list_item_1 : android.R.layout.simple_list_item_multiple_choice;
        // ViewHolder is abstract, hence the empty subclass; the row is not attached here because
        // RecyclerView adds it itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(name.of(items.get(position)));
        if (checked != null) {
            ((CheckedTextView) view).setChecked(checked.contains(position));
        }
        view.setOnClickListener(v -> {
            // The position is read at click time rather than captured, since rows can move after
            // binding.
            int p = holder.getAdapterPosition();
            if (checked != null) {
                // remove returns false when the position was absent, so one branch toggles: with
                // {2}, clicking row 2 empties the set and clicking row 3 adds 3.
                if (!checked.remove(p)) {
                    checked.add(p);
                }
                notifyItemChanged(p);
            }
            if (onClick != null) {
                onClick.onClick(p);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
