package com.dalvirel.ebook.utils;

import com.google.gson.reflect.TypeToken;

import com.dalvirel.ebook.models.AdConfig;

import java.util.ArrayList;

/**
 * This subclass keeps the ArrayList<AdConfig> element type available to Gson at runtime.
 */
class Prefs$1 extends TypeToken<ArrayList<AdConfig>> {
}
