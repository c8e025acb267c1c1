package io.ixrolor.android.shop;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import javax.inject.Inject;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.pet.persistence.PetPersistenceService;

/**
 * Lists the pets on sale (R.id.shop_item_list), bought with the avatar's coins.
 */
public class ShopActivity extends BaseActivity {

    @Inject PetPersistenceService petPersistenceService;
    @Inject AvatarPersistenceService avatarPersistenceService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        App.getAppComponent(this).inject(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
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
}
