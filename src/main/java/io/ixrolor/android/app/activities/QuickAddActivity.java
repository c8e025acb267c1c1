package io.ixrolor.android.app.activities;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import io.ixrolor.android.R;
import io.ixrolor.android.app.ui.CategoryView;

/**
 * Adds a quest, or a repeating quest, from one line of text. It has no inject method of its own:
 * BaseActivity fills eventBus and localStorage.
 */
public class QuickAddActivity extends BaseActivity {

    @BindView(R.id.quick_add_text) TextInputEditText questText;
    @BindView(R.id.quest_category) CategoryView categoryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_add);
        ButterKnife.bind(this);
    }

    @OnEditorAction(R.id.quick_add_text)
    boolean onAddEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    @OnClick(R.id.add)
    void onAddQuest(View v) {
    }

    @OnClick(R.id.cancel)
    void onCancel(View v) {
    }
}
