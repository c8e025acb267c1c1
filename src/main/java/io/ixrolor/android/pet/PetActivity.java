/*
 * Inflates the pet screen, injects its services, then registers one listener with the pet
 * persistence service that redraws picture, name and state each time it is called; onDestroy
 * removes the listeners again.
 */
package io.ixrolor.android.pet;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.pet.persistence.PetPersistenceService;

/**
 * Shows the pet (R.id.pet_picture, R.id.pet_name) and its state (R.id.pet_state).
 */
public class PetActivity extends BaseActivity {

    @Inject PetPersistenceService petPersistenceService;
    @Inject AvatarPersistenceService avatarPersistenceService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet);
        // Injection must come before listen is called below, which needs petPersistenceService
        // set.
        App.getAppComponent(this).inject(this);

        setUpToolbar(findViewById(R.id.toolbar));
        // The pet stores its picture as a drawable name, which getIdentifier turns into an id; the
        // state string takes health, experience bonus and coins bonus in that order.
        petPersistenceService.listen(pet -> {
            ((ImageView) findViewById(R.id.pet_picture)).setImageResource(getResources().getIdentifier(pet.getPicture(), "drawable", getPackageName()));
            ((TextView) findViewById(R.id.pet_name)).setText(pet.getName());
            ((TextView) findViewById(R.id.pet_state)).setText(getString(R.string.pet_state,
                    pet.getHealthPointsPercentage(), pet.getExperienceBonusPercentage(), pet.getCoinsBonusPercentage()));
        });
    }

    @Override
    protected void onDestroy() {
        petPersistenceService.removeAllListeners();
        super.onDestroy();
    }
}
