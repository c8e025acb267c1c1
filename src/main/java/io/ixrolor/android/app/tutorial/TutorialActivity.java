package io.ixrolor.android.app.tutorial;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;

/**
 * The first-run tutorial. Its pages (PickTutorialQuestsFragment,
 * PickTutorialRepeatingQuestsFragment, SyncAndroidCalendarFragment) go in R.id.tutorial_container.
 * Not a BaseActivity: its injector sets only the bus.
 */
public class TutorialActivity extends AppCompatActivity {

    @Inject Bus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        App.getAppComponent(this).inject(this);
    }
}
