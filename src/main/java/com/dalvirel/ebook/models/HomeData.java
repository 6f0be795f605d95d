package com.dalvirel.ebook.models;

import java.util.List;

import t6.b_2;

public class HomeData {

  @b_2("categories")
  List<Category> categories;

  @b_2("authors")
  List<Author> authors;

  @b_2("books_slider")
  List<Book> booksSlider;

  @b_2("popular_books")
  List<Book> popularBooks;

  /**
   * Getters return the stored list itself as a raw List, not a copy, so changes made by callers
   * show here.
   */
  public final List getAuthors() {
    return this.authors;
  }

  public final List getCategories() {
    return this.categories;
  }

  public final List getBooks() {
    return this.popularBooks;
  }

  public final List getSliders() {
    return this.booksSlider;
  }
}
