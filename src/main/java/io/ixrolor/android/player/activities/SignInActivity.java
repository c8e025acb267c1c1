/*
 * Shows one guest button. A tap saves a new player, a default avatar and a named pet, records the
 * player id in local storage, posts PlayerCreatedEvent, then swaps this screen for a two-screen
 * back stack.
 */
package io.ixrolor.android.player.activities;

import android.content.Intent;
import android.os.Bundle;

import io.ixrolor.android.Constants;
import io.ixrolor.android.MainActivity;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.app.events.PlayerCreatedEvent;
import io.ixrolor.android.app.tutorial.TutorialActivity;
import io.ixrolor.android.avatar.Avatar;
import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.pet.data.Pet;
import io.ixrolor.android.pet.persistence.PetPersistenceService;
import io.ixrolor.android.player.data.Player;
import io.ixrolor.android.player.persistence.PlayerPersistenceService;

/**
 * Signs the player in as a guest on this device: creates the player with its avatar and pet,
 * then opens the main screen with the tutorial on top.
 */
public class SignInActivity extends BaseActivity {
    PlayerPersistenceService playerPersistenceService;
    AvatarPersistenceService avatarPersistenceService;
    PetPersistenceService petPersistenceService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent(this).inject(this);
        setContentView(R.layout.activity_sign_in);
        findViewById(R.id.sign_in_guest).setOnClickListener(v -> signInAsGuest());
    }

    private void signInAsGuest() {
        Player player = new Player();
        playerPersistenceService.save(player);
        avatarPersistenceService.save(new Avatar());
        Pet pet = new Pet();
        pet.setName(getString(R.string.default_pet_name));
        pet.setPicture("pet_1");
        petPersistenceService.save(pet);
        // The id is read only after the save call above, so any id that save sets on the object is
        // included.
        localStorage.saveString(Constants.KEY_PLAYER_ID, player.getId());
        eventBus.post(new PlayerCreatedEvent(player.getId()));
        // The last intent ends on top, so TutorialActivity shows first and Back from it lands on
        // MainActivity.
        startActivities(new Intent[]{new Intent(this, MainActivity.class), new Intent(this, TutorialActivity.class)});
        // finish keeps the sign-in screen out of that stack.
        finish();
    }
}
