package io.ixrolor.android.challenge.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.ixrolor.android.R;
import io.ixrolor.android.app.activities.BaseActivity;

/**
 * Shown as a dialog when a challenge is completed, with the experience and coins it gave. It has
 * no inject method of its own: BaseActivity fills eventBus and localStorage.
 */
public class ChallengeCompleteActivity extends BaseActivity {
    public static final String EXPERIENCE_EXTRA_KEY = "experience";
    public static final String COINS_EXTRA_KEY = "coins";

    @BindView(R.id.dialog_title) TextView title;
    @BindView(R.id.experience_text) TextView experienceText;
    @BindView(R.id.coins_text) TextView coinsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_complete);
        ButterKnife.bind(this);
        experienceText.setText(getString(R.string.challenge_complete_experience, getIntent().getLongExtra(EXPERIENCE_EXTRA_KEY, 0)));
        coinsText.setText(getString(R.string.challenge_complete_coins, getIntent().getLongExtra(COINS_EXTRA_KEY, 0)));
    }

    @OnClick(R.id.done)
    void onDoneClick(View v) {
        finish();
    }
}
