/*
 * Shows a RecyclerView list that mixes section headers with item rows. The item type picks the row
 * layout: a String item gets the day-header layout and has its text set directly, and any other
 * item gets the quest-row layout and is handed to the Binder given to the constructor. The static
 * helpers build such a Binder for quests, filling the row through bindRow and wiring its tap and
 * long-tap actions.
 */
package io.ixrolor.android.quest.adapters;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.app.utils.Time;
import io.ixrolor.android.quest.activities.QuestActivity;
import io.ixrolor.android.quest.data.Category;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.ui.menus.QuestActionsMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a list: a String item is a section header, any other item is shown by the Binder.
 */
public class ListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fills one non-header row; the item is whatever non-String object was passed to setItems, so
     * the implementation must cast it to the type it expects.
     */
    public interface Binder {
        void bind(View view, Object item);
    }

    private final Binder binder;
    private List<Object> items = new ArrayList<>();

    public ListItemAdapter(Binder binder) {
        this.binder = binder;
    }

    public void setItems(List<?> items) {
        // Copies the given list, so later changes to the caller's list do not reach the adapter
        // until setItems is called again.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id serves as the view type, which lets onCreateViewHolder inflate
        // viewType directly without a separate mapping.
        return items.get(position) instanceof String ? R.layout.item_day_header : R.layout.item_quest;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made just to hold
        // the inflated view.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // Header rows use item_day_header, whose root view is cast to TextView.
        if (item instanceof String) {
            ((TextView) holder.itemView).setText((String) item);
        } else {
            binder.bind(holder.itemView, item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Expects a row with item_category, item_name and item_info views; the category strip gets the
     * category's colour resolved from its resource id.
     */
    public static void bindRow(View view, Category category, String name, String info) {
        view.findViewById(R.id.item_category).setBackgroundColor(ContextCompat.getColor(view.getContext(), category.color));
        ((TextView) view.findViewById(R.id.item_name)).setText(name);
        ((TextView) view.findViewById(R.id.item_info)).setText(info);
    }

    /**
     * Shows a quest with its start time; a tap opens it, a long tap shows its actions.
     */
    public static Binder questBinder(EventSource source) {
        return (view, item) -> {
            Quest quest = (Quest) item;
            // A start minute of -1 (no start time) leaves the info text empty instead of
            // formatting a time.
            bindRow(view, quest.getCategory(), quest.getName(), quest.getStartMinute() < 0 ? "" : Time.of(quest.getStartMinute()).toString());
            // Listeners are set again on every bind, so a recycled row always acts on the quest it
            // currently shows.
            view.setOnClickListener(v -> v.getContext().startActivity(
                    new Intent(v.getContext(), QuestActivity.class).putExtra(Constants.QUEST_ID_EXTRA_KEY, quest.getId())));
            view.setOnLongClickListener(v -> {
                QuestActionsMenu.show(v, quest, source);
                return true;
            });
        };
    }
}
