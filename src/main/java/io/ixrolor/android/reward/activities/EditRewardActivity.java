/*
 * Edits a reward's name, description and price. A missing id extra starts from a blank Reward;
 * otherwise the reward is loaded by id and shown from the callback. The description dialog and the
 * price picker change the in-memory reward and its label at once, but nothing is persisted until
 * the save action, which checks the name, saves, posts NewRewardSavedEvent for a new reward and
 * finishes.
 */
package io.ixrolor.android.reward.activities;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.reward.data.Reward;
import io.ixrolor.android.reward.events.NewRewardSavedEvent;
import io.ixrolor.android.reward.formatters.PriceFormatter;
import io.ixrolor.android.reward.persistence.RewardPersistenceService;
import io.ixrolor.android.reward.ui.dialogs.PricePickerFragment;

/**
 * Adds or edits a reward: name, description and price.
 */
public class EditRewardActivity extends BaseActivity {

    @Inject Bus eventBus;
    @Inject RewardPersistenceService rewardPersistenceService;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.reward_name) TextInputEditText rewardName;
    @BindView(R.id.reward_description_value) TextView descriptionText;
    @BindView(R.id.reward_price_value) TextView priceText;

    /**
     * The reward being edited in place; it is set only by show.
     */
    private Reward reward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_reward);
        ButterKnife.bind(this);
        App.getAppComponent(this).inject(this);

        setUpToolbar(toolbar);
        String id = getIntent().getStringExtra(Constants.REWARD_ID_EXTRA_KEY);
        if (id == null) {
            show(new Reward());
        } else {
            // Loads asynchronously; show fills the form from the callback.
            rewardPersistenceService.findById(id, this::show);
        }
    }

    /**
     * Replaces the edited reward and fills every field from it, with the price formatted by
     * PriceFormatter.
     */
    private void show(Reward reward) {
        this.reward = reward;
        rewardName.setText(reward.getName());
        descriptionText.setText(reward.getDescription());
        priceText.setText(PriceFormatter.formatReadable(reward.getPrice()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_reward_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item, such as navigation, is left to the base class.
        if (item.getItemId() != R.id.action_save_reward) {
            return super.onOptionsItemSelected(item);
        }
        // The name is trimmed, so a name of only whitespace counts as empty and the screen stays
        // open with a toast. Description and price are not checked.
        String name = rewardName.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.reward_name_required, Toast.LENGTH_SHORT).show();
            return true;
        }
        // Read before saving, so the check reflects the reward as it was loaded.
        boolean isNew = reward.getId() == null;
        reward.setName(name);
        rewardPersistenceService.save(reward);
        if (isNew) {
            // Only a new reward announces itself on the bus.
            eventBus.post(new NewRewardSavedEvent(reward));
        }
        finish();
        return true;
    }

    @OnClick(R.id.reward_description_container)
    void onDescriptionClick(View v) {
        // A plain text field prefilled with the current description. OK writes the text into the
        // reward and Cancel drops it.
        EditText input = new EditText(this);
        input.setText(reward.getDescription());
        new AlertDialog.Builder(this).setTitle(R.string.description).setView(input)
                .setPositiveButton(R.string.ok, (d, w) -> {
                    reward.setDescription(input.getText().toString());
                    descriptionText.setText(reward.getDescription());
                })
                .setNegativeButton(R.string.cancel, null).show();
    }

    @OnClick(R.id.reward_price_container)
    void onPriceClick(View v) {
        // The picker starts at the current price, and the chosen price updates the reward and its
        // label.
        PricePickerFragment.newInstance(reward.getPrice(), price -> {
            reward.setPrice(price);
            priceText.setText(PriceFormatter.formatReadable(price));
        }).show(getSupportFragmentManager(), "price");
    }
}
