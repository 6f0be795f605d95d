package com.dalvirel.ebook.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.dalvirel.ebook.models.AdConfig;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Process-wide wrapper over the private "app_prefs" file. All callers share one editor.
 */
public final class AppPrefs {
    public static AppPrefs instance;
    public static s6.n_2 gson;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AppPrefs(Context context) {
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * gson is created only together with the first instance, so AppPrefs.gson stays null until
     * this has run once.
     */
    public static synchronized AppPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AppPrefs(context);
            gson = new s6.n_2();
        }
        return instance;
    }

    /**
     * Returns null when nothing is stored or the stored text is empty. Other malformed or
     * truncated text throws s6.q_2.
     */
    public ArrayList<AdConfig> readAppSettings() {
        Object appSettingsList = null;
        String jsonArticles = preferences.getString("appSettingsList", null);
        Type type = new TypeToken<ArrayList<AdConfig>>() {
        }.getType();
        if (jsonArticles != null) {
            w6.a_2 reader = new w6.a_2(new StringReader(jsonArticles));
            // Whatever the outcome, reader.b ends up with the value gson.k had.
            boolean oldLenient = gson.k;
            boolean isEmpty = true;
            reader.b = true;
            try {
                reader.V();
                // This is cleared only after the first peek succeeds. An EOFException after that
                // point means truncated input, so it is rethrown.
                isEmpty = false;
                appSettingsList = gson.b(TypeToken.get(type)).b(reader);
            } catch (EOFException e) {
                // an empty document reads as null
                if (!isEmpty) {
                    throw new s6.q_2(e);
                }
            } catch (IllegalStateException e) {
                throw new s6.q_2(e);
            } catch (IOException e) {
                throw new s6.q_2(e);
            } catch (AssertionError e) {
                // The cause is kept so the original stack trace is not lost.
                AssertionError error = new AssertionError("AssertionError (GSON 2.9.0): " + e.getMessage());
                error.initCause(e);
                throw error;
            } finally {
                reader.b = oldLenient;
            }
            // The trailing-content check runs only when a value was parsed.
            if (appSettingsList != null) {
                try {
                    // the whole document must have been read
                    if (reader.V() != 10) {
                        throw new s6.q_2("JSON document was not fully consumed.");
                    }
                } catch (w6.c_2 e) {
                    throw new s6.q_2(e);
                } catch (IOException e) {
                    throw new s6.q_2(e);
                }
            }
        }
        return (ArrayList<AdConfig>) appSettingsList;
    }

    public ArrayList<AdConfig> getConfigs() { return readAppSettings(); }

    public ArrayList<AdConfig> getAdConfigs() { return readAppSettings(); }
}
