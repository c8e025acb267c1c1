/*
 * Avatar storage contract that extends the generic persistence service with two reads. find and
 * listen do not return results; both hand Avatar data to an OnDataChangedListener.
 */
package io.ixrolor.android.avatar.persistence;

import io.ixrolor.android.app.persistence.PersistenceService;
import io.ixrolor.android.avatar.Avatar;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

public interface AvatarPersistenceService extends PersistenceService<Avatar> {
    void find(OnDataChangedListener<Avatar> listener);

    void listen(OnDataChangedListener<Avatar> listener);
}
