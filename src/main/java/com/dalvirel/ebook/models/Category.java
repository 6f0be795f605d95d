package com.dalvirel.ebook.models;

import t6.b_2;

public class Category {

  @b_2("id")
  int id;

  @b_2("name")
  String name;

  @b_2("image")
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
