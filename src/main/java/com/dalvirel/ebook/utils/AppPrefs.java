/*
 * Keeps one process-wide AppPrefs over the private "app_prefs" SharedPreferences file and turns
 * the JSON text stored under "appSettingsList" back into a list of AdConfig, or null when the key
 * is absent. getInstance creates the instance and the static Gson together, and the reader uses
 * that Gson, so getInstance has to run before any read. Other classes write the JSON through the
 * shared editor, and every getter parses the stored text again on each call.
 */
package com.dalvirel.ebook.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.dalvirel.ebook.models.AdConfig;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AppPrefs {
    /**
     * Set once by getInstance; the Context passed on later calls is ignored, so the first caller's
     * context picks the preferences file.
     */
    public static AppPrefs instance;
    public static Gson gson;
    public final SharedPreferences preferences;
    /**
     * Made once in the constructor and reused by callers that store settings; they must call apply
     * or commit themselves.
     */
    public final SharedPreferences.Editor editor;

    public AppPrefs(Context context) {
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static synchronized AppPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AppPrefs(context);
            gson = new Gson();
        }
        return instance;
    }

    /**
     * Returns null when nothing is stored or the stored text is empty. Other malformed or
     * truncated text throws JsonSyntaxException.
     */
    public ArrayList<AdConfig> readAppSettings() {
        Object appSettingsList = null;
        String jsonArticles = preferences.getString("appSettingsList", null);
        Type type = new TypeToken<ArrayList<AdConfig>>() {
        }.getType();
        if (jsonArticles != null) {
            JsonReader reader = gson.newJsonReader(new StringReader(jsonArticles));
            // Whatever the outcome, the reader ends up with the lenient flag gson gave it.
            boolean oldLenient = reader.isLenient();
            boolean isEmpty = true;
            // Lenient mode lets the value itself use relaxed JSON such as unquoted names.
            reader.setLenient(true);
            try {
                // Peeking first separates an empty string, which throws EOFException while isEmpty
                // is still true, from text that ends part way through a value.
                reader.peek();
                isEmpty = false;
                appSettingsList = gson.getAdapter(TypeToken.get(type)).read(reader);
            } catch (EOFException e) {
                // an empty document reads as null
                if (!isEmpty) {
                    // Text that started but ran out mid-value, e.g. cut off after "[{", counts as
                    // malformed rather than empty.
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                // A well-formed document of the wrong shape, such as an object where the array is
                // expected, surfaces here.
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                // An AssertionError is not turned into JsonSyntaxException; it is rethrown as a
                // new AssertionError carrying the original as its cause.
                AssertionError error = new AssertionError("AssertionError (GSON 2.9.0): " + e.getMessage());
                error.initCause(e);
                throw error;
            } finally {
                reader.setLenient(oldLenient);
            }
            // The check is skipped when the value read as null, e.g. stored text "null", so that
            // case returns null without looking for trailing text.
            if (appSettingsList != null) {
                try {
                    // the whole document must have been read
                    if (reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonSyntaxException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                }
            }
        }
        return (ArrayList<AdConfig>) appSettingsList;
    }

    /**
     * Both getters parse the stored string again on every call, so each returns a newly built list
     * or null.
     */
    public ArrayList<AdConfig> getConfigs() { return readAppSettings(); }

    public ArrayList<AdConfig> getAdConfigs() { return readAppSettings(); }
}
