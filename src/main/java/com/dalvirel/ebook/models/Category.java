/*
 * One category as Gson decodes it. A key missing from the JSON leaves its field at 0 or null.
 */
package com.dalvirel.ebook.models;

import com.google.gson.annotations.SerializedName;

public class Category {

  @SerializedName("id")
  int id;

  @SerializedName("name")
  String name;

  @SerializedName("image")
  String image;

  public final int getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final String getImage() {
    return this.image;
  }
}
