/* Stand-in for me.everything providers' Data: the rows a provider query returned. */
package me.everything.providers.android.calendar;

import java.util.List;

public class Data<T> {

    private final List<T> list;

    Data(List<T> list) {
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }
}
