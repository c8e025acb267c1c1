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

    @BindView(R.id.dialog_title) TextView title;
    @BindView(R.id.experience_text) TextView experienceText;
    @BindView(R.id.coins_text) TextView coinsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_complete);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.done)
    void onDoneClick(View v) {
    }
}
