package io.ixrolor.android.quest.ui.menus;

import android.view.View;

import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.quest.data.Quest;

/**
 * The actions on a quest in a list: complete, edit, duplicate, snooze and delete.
 */
public class QuestActionsMenu {

    public static void show(View anchor, Quest quest, EventSource source) {
    }
}
