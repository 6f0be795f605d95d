/*
 * Gson model for the home screen payload, holding category, author, slider and popular book lists.
 */
package com.dalvirel.ebook.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeData {

  @SerializedName("categories")
  List<Category> categories;

  @SerializedName("authors")
  List<Author> authors;

  @SerializedName("books_slider")
  List<Book> booksSlider;

  @SerializedName("popular_books")
  List<Book> popularBooks;

  public final List getAuthors() {
    return this.authors;
  }

  public final List getCategories() {
    return this.categories;
  }

  /**
   * Returns the popular_books list, not the slider list; all four getters return raw List types,
   * so elements come back as Object without a cast.
   */
  public final List getBooks() {
    return this.popularBooks;
  }

  public final List getSliders() {
    return this.booksSlider;
  }
}
