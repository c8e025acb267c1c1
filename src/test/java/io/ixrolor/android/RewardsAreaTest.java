/*
 * Robolectric tests of the rewards area reached from the drawer: rewards, the pet and avatar
 * picture, buying rewards and shop pets, and the growth chart. Each test starts the app through
 * AppStart. It drives screens by clicks and menu items, and reads state back through persistence
 * services built on the test's own bus and Gson. The last test calls GrowthFragment.countPerDay
 * directly with quests completed on chosen days.
 */
package io.ixrolor.android;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.avatar.Avatar;
import io.ixrolor.android.avatar.persistence.FirebaseAvatarPersistenceService;
import io.ixrolor.android.pet.PetActivity;
import io.ixrolor.android.pet.data.Pet;
import io.ixrolor.android.pet.persistence.FirebasePetPersistenceService;
import io.ixrolor.android.player.activities.PickAvatarPictureActivity;
import io.ixrolor.android.player.fragments.GrowthFragment;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.persistence.FirebaseQuestPersistenceService;
import io.ixrolor.android.reward.activities.EditRewardActivity;
import io.ixrolor.android.reward.data.Reward;
import io.ixrolor.android.reward.events.NewRewardSavedEvent;
import io.ixrolor.android.reward.persistence.FirebaseRewardPersistenceService;
import io.ixrolor.android.shop.ShopActivity;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static io.ixrolor.android.AppStart.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class RewardsAreaTest {
    /**
     * Gson has no state, so one instance serves all the services a test builds; the bus is
     * separate from the app's event bus.
     */
    private final Bus bus = new Bus();
    private final Gson gson = new Gson();

    /**
     * Drawer items that show a fragment inside MainActivity pass null and get null back. For the
     * others, the activity the drawer started is built, set up and made visible so that its rows
     * get laid out.
     */
    private static <T extends Activity> T open(MainActivity main, int item, Class<T> screen) {
        AppStart.navigate(main, item);
        return screen == null ? null : Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().visible().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getChildAt counts the laid-out child views, so position 0 is the first row on screen and not
     * an adapter position.
     */
    private static View item(Activity activity, int list, int position, int id) {
        return ((RecyclerView) activity.findViewById(list)).getChildAt(position).findViewById(id);
    }

    /** Each view of the list's first row shows within the screen's width. */
    private static void assertRowFits(Activity activity, int list, int... ids) {
        // getLocationInWindow writes x into at[0]. A row view passes when its width is positive
        // and its right edge, x plus width, is within the display width.
        int[] at = new int[2];
        for (int id : ids) {
            View view = item(activity, list, 0, id);
            view.getLocationInWindow(at);
            assertTrue(view.getWidth() > 0 && at[0] + view.getWidth() <= activity.getResources().getDisplayMetrics().widthPixels);
        }
    }

    private static void click(View view) {
        view.performClick();
        idleMainLooper();
    }

    /**
     * Completion is set to noon of the given day in Joda's default zone, so the quest falls on
     * that day's bar and not at its border.
     */
    private static Quest completed(LocalDate day, int minutes) {
        Quest quest = new Quest("q");
        quest.setDuration(minutes);
        quest.setCompletedAt(day.toDateTimeAtStartOfDay().plusHours(12).getMillis());
        return quest;
    }

    /**
     * Coins are set by reading the avatar, changing it and saving it, then idling. The service is
     * returned so that later reads use the same one.
     */
    private FirebaseAvatarPersistenceService setCoins(long coins) {
        FirebaseAvatarPersistenceService avatars = new FirebaseAvatarPersistenceService(bus, gson);
        Avatar avatar = await(avatars::find);
        avatar.setCoins(coins);
        avatars.save(avatar);
        idleMainLooper();
        return avatars;
    }

    @Test
    public void rewardIsAddedListedOpenedForEditAndDeleted() {
        MainActivity main = AppStart.start();
        List<String> saved = new ArrayList<>();
        // The subscriber records the name of each reward whose save posts a NewRewardSavedEvent on
        // the app's bus.
        main.eventBus.register(new Object() {
            @Subscribe
            public void on(NewRewardSavedEvent e) {
                saved.add(e.reward.getName());
            }
        });
        EditRewardActivity edit = Robolectric.buildActivity(EditRewardActivity.class).setup().get();
        // Saving with no name only shows a toast and does not finish the screen.
        shadowOf(edit).clickMenuItem(R.id.action_save_reward);
        assertEquals("Give the reward a name", getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.reward_name)).setText("Movie night");
        click(edit.findViewById(R.id.reward_price_container));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.price_number_picker)).setValue(15);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(edit).clickMenuItem(R.id.action_save_reward);
        assertTrue(edit.isFinishing());
        assertEquals(Arrays.asList("Movie night"), saved);

        open(main, R.id.nav_rewards, null);
        // All six row views of the reward layout must fit within the screen width.
        assertRowFits(main, R.id.reward_list, R.id.item_picture, R.id.item_name, R.id.item_price, R.id.item_buy, R.id.item_edit, R.id.item_delete);
        assertEquals("150 coins", ((TextView) item(main, R.id.reward_list, 0, R.id.item_price)).getText().toString());
        click(item(main, R.id.reward_list, 0, R.id.item_edit));
        edit = Robolectric.buildActivity(EditRewardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idleMainLooper();
        assertEquals("Movie night", text(edit, R.id.reward_name));
        // Deleting the only reward empties the list's adapter.
        click(item(main, R.id.reward_list, 0, R.id.item_delete));
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.reward_list)).getAdapter().getItemCount());
    }

    @Test
    public void petScreenShowsThePetAndAPickedPictureBecomesTheAvatars() {
        MainActivity main = AppStart.start();
        // A fresh player's pet is "Rex" at full health with no bonuses.
        PetActivity pet = open(main, R.id.nav_pet, PetActivity.class);
        assertEquals("Rex", text(pet, R.id.pet_name));
        assertEquals("Health 100%\nXP +0%, coins +0%", text(pet, R.id.pet_state));

        PickAvatarPictureActivity pick = Robolectric.buildActivity(PickAvatarPictureActivity.class).setup().visible().get();
        idleMainLooper();
        // Tapping the second avatar finishes the picker, and the drawer header then shows
        // avatar_2.
        click(((RecyclerView) pick.findViewById(R.id.avatar_list)).getChildAt(1));
        assertTrue(pick.isFinishing());
        ImageView header = ((NavigationView) main.findViewById(R.id.navigation_view)).getHeaderView(0).findViewById(R.id.avatar_picture);
        assertEquals(R.drawable.avatar_2, shadowOf(header.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void buyingTakesThePriceWhenTheCoinsAreEnoughAndElseChangesNothing() {
        MainActivity main = AppStart.start();
        // With 250 coins, the 200-coin Cake can be bought once, leaving 50.
        FirebaseAvatarPersistenceService avatars = setCoins(250);
        Reward cake = new Reward();
        cake.setName("Cake");
        cake.setPrice(200);
        new FirebaseRewardPersistenceService(bus, gson).save(cake);
        open(main, R.id.nav_rewards, null);
        View buyCake = item(main, R.id.reward_list, 0, R.id.item_buy);
        // The same row's button is clicked again after the first buy. With 50 coins it fails with
        // a toast, and the stored coins stay at 50.
        click(buyCake);
        assertEquals("You bought Cake for 200 coins", getTextOfLatestToast());
        assertEquals("50 coins", text(main, R.id.reward_coins));
        click(buyCake);
        assertEquals("Not enough coins for Cake", getTextOfLatestToast());
        assertEquals(50, await(avatars::find).getCoins());

        FirebasePetPersistenceService pets = new FirebasePetPersistenceService(bus, gson, LocalStorage.of(main, gson));
        ShopActivity shop = open(main, R.id.nav_shop, ShopActivity.class);
        assertRowFits(shop, R.id.shop_item_list, R.id.item_picture, R.id.item_name, R.id.item_price, R.id.item_buy);
        View buyWhiskers = item(shop, R.id.shop_item_list, 0, R.id.item_buy);
        // The first shop pet costs 200, so with 50 coins the buy fails and the pet is still "Rex".
        click(buyWhiskers);
        assertEquals("Not enough coins for Whiskers", getTextOfLatestToast());
        assertEquals("Rex", await(pets::find).getName());
        setCoins(210);
        // The row built earlier is clicked again. Since each buy reads the avatar anew, the 210
        // coins set above are seen, the buy leaves 210 - 200 = 10, and the pet becomes Whiskers
        // with picture "pet_2".
        click(buyWhiskers);
        assertEquals(10, await(avatars::find).getCoins());
        Pet pet = await(pets::find);
        assertEquals("Whiskers pet_2", pet.getName() + " " + pet.getPicture());
    }

    @Test
    public void growthChartsTheQuestsCompletedToday() {
        MainActivity main = AppStart.start();
        // One quest completed today for 45 minutes and one never completed are saved; only the
        // first is counted.
        new FirebaseQuestPersistenceService(bus, gson).save(Arrays.asList(completed(new LocalDate(), 45), new Quest("not done")));
        open(main, R.id.nav_growth, null);
        BarDataSet bars = ((BarChart) main.findViewById(R.id.growth_chart)).getData().getDataSet();
        List<BarEntry> days = bars.getYVals();
        assertEquals(7, days.size());
        // The chart has seven bars and the last one, index 6, is today. It shows one quest, with
        // its minutes in the label "1 (45 min)".
        assertEquals(1f, days.get(6).getVal(), 0f);
        assertEquals("1 (45 min)", bars.getValueFormatter().getFormattedValue(1f, days.get(6), 0, null));

        Fragment growth = main.getSupportFragmentManager().findFragmentById(R.id.content_container);
        // A second completed quest is saved while the growth fragment is paused. After onResume
        // and idling, today's bar shows 2.
        growth.onPause();
        new FirebaseQuestPersistenceService(bus, gson).save(completed(new LocalDate(), 15));
        growth.onResume();
        idleMainLooper();
        assertEquals(2f, ((BarChart) main.findViewById(R.id.growth_chart)).getData().getDataSet().getYVals().get(6).getVal(), 0f);
    }

    @Test
    public void countsPerPastDayTheCompletedQuestsAndTheirMinutes() {
        LocalDate today = new LocalDate(2026, 12, 16);
        // Index 0 is six days before today and index 6 is today. Today gets two quests, 30 + 15 =
        // 45 minutes; yesterday gets 60 at index 5; six days back gets 10 at index 0. Quests seven
        // days back and tomorrow fall outside the window and are not counted.
        int[][] perDay = GrowthFragment.countPerDay(Arrays.asList(completed(today, 30), completed(today, 15),
                completed(today.minusDays(1), 60), completed(today.minusDays(6), 10),
                completed(today.minusDays(7), 20), completed(today.plusDays(1), 5)), today);
        assertArrayEquals(new int[]{1, 0, 0, 0, 0, 1, 2}, perDay[0]);
        assertArrayEquals(new int[]{10, 0, 0, 0, 0, 60, 45}, perDay[1]);
    }
}
