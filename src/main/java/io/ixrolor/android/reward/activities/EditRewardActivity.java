package io.ixrolor.android.reward.activities;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.reward.persistence.RewardPersistenceService;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_reward);
        ButterKnife.bind(this);
        App.getAppComponent(this).inject(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @OnClick(R.id.reward_description_container)
    void onDescriptionClick(View v) {
    }

    @OnClick(R.id.reward_price_container)
    void onPriceClick(View v) {
    }
}
