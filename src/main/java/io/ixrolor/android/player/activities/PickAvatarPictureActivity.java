/*
 * Builds a single-row grid with one column per picture and binds each cell's image to one
 * drawable. A tap posts the chosen drawable's entry name on the event bus and closes the screen.
 */
package io.ixrolor.android.player.activities;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.avatar.events.AvatarPicturePickedEvent;
import io.ixrolor.android.reward.ui.ItemAdapter;

/**
 * Lists the avatar pictures (R.id.avatar_list); picking one changes the avatar's picture.
 * Its injector sets only the BaseActivity fields.
 */
public class PickAvatarPictureActivity extends BaseActivity {
    /**
     * Array order is display order, and the grid's span is this array's length.
     */
    private static final int[] PICTURES = {R.drawable.avatar_1, R.drawable.avatar_2, R.drawable.avatar_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_avatar_picture);
        App.getAppComponent(this).inject(this);

        setUpToolbar(findViewById(R.id.toolbar));
        RecyclerView list = findViewById(R.id.avatar_list);
        list.setLayoutManager(new GridLayoutManager(this, PICTURES.length));
        list.setAdapter(new ItemAdapter(R.layout.item_avatar_picture, PICTURES.length, (v, i) -> {
            ((ImageView) v).setImageResource(PICTURES[i]);
            v.setOnClickListener(x -> {
                // The event carries the entry name, such as avatar_1 for R.drawable.avatar_1,
                // rather than the int id.
                eventBus.post(new AvatarPicturePickedEvent(getResources().getResourceEntryName(PICTURES[i])));
                // Posting comes first; finish then returns to the previous screen.
                finish();
            });
        }));
    }
}
