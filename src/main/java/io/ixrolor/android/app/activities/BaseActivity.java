package io.ixrolor.android.app.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.squareup.otto.Bus;

import io.ixrolor.android.app.App;
import io.ixrolor.android.app.utils.LocalStorage;

/**
 * Injects the bus and local storage, and keeps the activity registered on the bus while it is
 * in the foreground. Otto only finds @Subscribe methods declared in the registered class itself.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Bus eventBus;
    protected LocalStorage localStorage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent(this).inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    protected void setUpToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
