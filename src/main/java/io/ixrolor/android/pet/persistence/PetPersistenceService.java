/*
 * Declares the pet store's two read paths on top of PersistenceService<Pet>: find for one answer
 * and listen for changes.
 */
package io.ixrolor.android.pet.persistence;

import io.ixrolor.android.app.persistence.PersistenceService;
import io.ixrolor.android.pet.data.Pet;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

public interface PetPersistenceService extends PersistenceService<Pet> {
    void find(OnDataChangedListener<Pet> listener);

    void listen(OnDataChangedListener<Pet> listener);
}
