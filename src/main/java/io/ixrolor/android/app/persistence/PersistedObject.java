/*
 * Base for stored records with an id and creation and update timestamps; subclasses implement the
 * accessors over the protected fields.
 */
package io.ixrolor.android.app.persistence;

import io.ixrolor.android.app.utils.DateUtils;

public abstract class PersistedObject {
    protected String id;
    protected Long createdAt;
    protected Long updatedAt;

    public abstract String getId();

    public abstract void setId(String id);

    public abstract Long getCreatedAt();

    public abstract void setCreatedAt(Long createdAt);

    public abstract Long getUpdatedAt();

    public abstract void setUpdatedAt(Long updatedAt);

    /**
     * Goes through the abstract setter, so the subclass decides where the value is stored.
     */
    public void markUpdated() {
        setUpdatedAt(DateUtils.nowUTC().getTime());
    }
}
