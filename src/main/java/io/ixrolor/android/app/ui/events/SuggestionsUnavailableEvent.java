/*
 * An immutable message that carries one Quest reference, set once in the constructor.
 */
package io.ixrolor.android.app.ui.events;

import io.ixrolor.android.quest.data.Quest;

public class SuggestionsUnavailableEvent {

    public final Quest quest;

    public SuggestionsUnavailableEvent(Quest quest) {
        this.quest = quest;
    }
}
