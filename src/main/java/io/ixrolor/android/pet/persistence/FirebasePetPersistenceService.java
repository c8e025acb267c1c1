/*
 * Binds the Pet model to the pets collection and narrows both reads to the first pet there,
 * passing it to the caller through first(listener); find goes through listenForSingleListChange
 * and listen through listenForListChange, both on the same query.
 */
package io.ixrolor.android.pet.persistence;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import io.ixrolor.android.Constants;
import io.ixrolor.android.app.persistence.BaseFirebasePersistenceService;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.pet.data.Pet;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

/**
 * The player has one pet. Saving it also keeps its bonus percentages in LocalStorage, where the
 * reward generators read them.
 */
public class FirebasePetPersistenceService extends BaseFirebasePersistenceService<Pet> implements PetPersistenceService {
    private final LocalStorage localStorage;

    public FirebasePetPersistenceService(Bus eventBus, Gson gson, LocalStorage localStorage) {
        super(eventBus, gson);
        this.localStorage = localStorage;
    }

    @Override
    protected Class<Pet> getModelClass() {
        return Pet.class;
    }

    @Override
    protected String getCollectionName() {
        return "pets";
    }

    @Override
    protected void onObjectSaved(Pet pet) {
        // Both bonuses are written under Constants keys each time this hook runs; health is not
        // copied.
        localStorage.saveInt(Constants.KEY_XP_BONUS_PERCENTAGE, pet.getExperienceBonusPercentage());
        localStorage.saveInt(Constants.KEY_COINS_BONUS_PERCENTAGE, pet.getCoinsBonusPercentage());
    }

    @Override
    public void find(OnDataChangedListener<Pet> listener) {
        // limitToFirst(1) keeps the query to one item, so with several stored pets only the first
        // in query order can reach the listener.
        listenForSingleListChange(getCollectionReference().limitToFirst(1), first(listener));
    }

    @Override
    public void listen(OnDataChangedListener<Pet> listener) {
        listenForListChange(getCollectionReference().limitToFirst(1), first(listener));
    }
}
