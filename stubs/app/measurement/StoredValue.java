// Stand-in for the analytics library's persisted preference: one value under one key.
package app.measurement;

import android.content.SharedPreferences;

public final class StoredValue<T> {
    public final SharedPreferences prefs;
    public final String key;
    public final T defaultValue;

    public StoredValue(SharedPreferences prefs, String key, T defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        Object value = prefs.getAll().get(key);
        return value == null ? defaultValue : (T) value;
    }

    public void set(T value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }
}
