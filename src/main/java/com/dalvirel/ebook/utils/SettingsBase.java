package com.dalvirel.ebook.utils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable base type; the only state is the shared static cachedValue.
 */
public abstract class SettingsBase implements Serializable {
    public static String cachedValue;

    static {
        new ArrayList<>();
        // Runs once when the class loads, so cachedValue starts null.
        cachedValue = null;
    }
}
