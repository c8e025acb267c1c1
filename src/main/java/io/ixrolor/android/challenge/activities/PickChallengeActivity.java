package io.ixrolor.android.challenge.activities;

import android.content.Intent;
import android.os.Bundle;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.app.ui.TextListAdapter;
import io.ixrolor.android.challenge.data.PredefinedChallenge;

/**
 * Lists the predefined challenges (R.id.challenge_list); picking one opens
 * PersonalizeChallengeActivity. Its injector sets only the BaseActivity fields.
 */
public class PickChallengeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_challenge);
        App.getAppComponent(this).inject(this);

        setUpToolbar(findViewById(R.id.toolbar));
        TextListAdapter.show(findViewById(R.id.challenge_list), PredefinedChallenge.load(this), c -> c.name, null,
                position -> startActivityForResult(new Intent(this, PersonalizeChallengeActivity.class)
                        .putExtra(PersonalizeChallengeActivity.PREDEFINED_CHALLENGE_EXTRA_KEY, position), 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
