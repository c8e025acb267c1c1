package io.ixrolor.android.challenge.adapters;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A list of names; given a set of checked positions, each row is a check box that toggles it.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Name<T> {
        String of(T item);
    }

    public interface OnItemClick {
        void onClick(int position);
    }

    private final List<String> names = new ArrayList<>();
    private Set<Integer> checked;
    private OnItemClick onClick;

    public static <T> void show(RecyclerView view, List<T> items, Name<T> name, Set<Integer> checked, OnItemClick onClick) {
        ItemAdapter adapter = new ItemAdapter();
        adapter.checked = checked;
        adapter.onClick = onClick;
        for (T item : items) {
            adapter.names.add(name.of(item));
        }
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = checked == null ? android.R.layout.simple_list_item_1 : android.R.layout.simple_list_item_multiple_choice;
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(names.get(position));
        if (checked != null) {
            ((CheckedTextView) view).setChecked(checked.contains(position));
        }
        view.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (checked != null) {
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
        return names.size();
    }
}
