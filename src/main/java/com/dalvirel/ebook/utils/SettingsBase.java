package com.dalvirel.ebook.utils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable base type; the only state is the shared static notification.
 */
public abstract class SettingsBase implements Serializable {
    public static String notification;

    static {
        new ArrayList<>();
        // Runs once when the class loads, so notification starts null.
        notification = null;
    }
}
