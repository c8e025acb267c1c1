/*
 * Shows a fixed list of pets for sale and lets the player buy one with the avatar's coins. The
 * rows are built by ItemAdapter from four parallel arrays indexed by row position. A buy reads the
 * avatar, spends the price if enough coins are held and saves it, then reads the current pet and
 * overwrites its name, picture, health and bonuses with the bought one. Both services are injected
 * in onCreate before the list is set up.
 */
package io.ixrolor.android.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.pet.persistence.PetPersistenceService;
import io.ixrolor.android.reward.formatters.PriceFormatter;
import io.ixrolor.android.reward.ui.ItemAdapter;

/**
 * Lists the pets on sale (R.id.shop_item_list), bought with the avatar's coins.
 */
public class ShopActivity extends BaseActivity {
    /**
     * The four arrays are parallel: index i is one pet, and PRICES.length sets the row count, so
     * all four must have the same length.
     */
    private static final int[] NAMES = {R.string.shop_pet_whiskers, R.string.shop_pet_bubbles, R.string.shop_pet_spike};
    private static final int[] PICTURES = {R.drawable.pet_2, R.drawable.pet_3, R.drawable.pet_4};
    private static final int[] PRICES = {200, 500, 1000};
    private static final int[] BONUSES = {5, 10, 20};

    @Inject PetPersistenceService petPersistenceService;
    @Inject AvatarPersistenceService avatarPersistenceService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        App.getAppComponent(this).inject(this);

        setUpToolbar(findViewById(R.id.toolbar));
        RecyclerView list = findViewById(R.id.shop_item_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Each row reuses the reward row layout, fills in picture, name with bonus, and price, and
        // sends its buy button to buy(i).
        list.setAdapter(new ItemAdapter(R.layout.item_buyable, PRICES.length, (v, i) -> {
            ((ImageView) v.findViewById(R.id.item_picture)).setImageResource(PICTURES[i]);
            ((TextView) v.findViewById(R.id.item_name)).setText(getString(R.string.pet_bonus, getString(NAMES[i]), BONUSES[i]));
            ((TextView) v.findViewById(R.id.item_price)).setText(PriceFormatter.formatReadable(PRICES[i]));
            // Shop rows have no edit or delete action, so those two buttons of the shared layout
            // are hidden.
            v.findViewById(R.id.item_edit).setVisibility(View.GONE);
            v.findViewById(R.id.item_delete).setVisibility(View.GONE);
            v.findViewById(R.id.item_buy).setOnClickListener(b -> buy(i));
        }));
    }

    /**
     * A buy reads the avatar anew on every click, so a row built earlier still sees the current
     * coin count. When spendCoins returns false, only a toast is shown and neither the avatar nor
     * the pet changes.
     */
    private void buy(int i) {
        String name = getString(NAMES[i]);
        String price = PriceFormatter.formatReadable(PRICES[i]);
        avatarPersistenceService.find(avatar -> {
            if (!avatar.spendCoins(PRICES[i])) {
                Toast.makeText(this, getString(R.string.reward_too_few_coins, name), Toast.LENGTH_SHORT).show();
                return;
            }
            // The avatar is saved with the reduced coins before the pet is read and replaced. The
            // toast comes only after the pet's save call.
            avatarPersistenceService.save(avatar);
            petPersistenceService.find(pet -> {
                pet.setName(name);
                // The picture is kept as the drawable's entry name, so buying the first pet stores
                // "pet_2".
                pet.setPicture(getResources().getResourceEntryName(PICTURES[i]));
                pet.setHealthPointsPercentage(100);
                // One percentage sets both bonuses: the first pet gives +5% XP and +5% coins.
                pet.setExperienceBonusPercentage(BONUSES[i]);
                pet.setCoinsBonusPercentage(BONUSES[i]);
                petPersistenceService.save(pet);
                Toast.makeText(this, getString(R.string.reward_bought, name, price), Toast.LENGTH_SHORT).show();
            });
        });
    }
}
