package com.dalvirel.ebook.models;

import t6.b_2;

/**
 * Read-only book record with no setters; each getter returns its field unchanged. The id and views
 * stay 0 when never assigned.
 */
public class Book {

  @b_2("id")
  int bookId;

  @b_2("title")
  String title;

  @b_2("image")
  String image;

  @b_2("views")
  int views;

  @b_2("date")
  String date;

  @b_2("author_name")
  String authorName;

  @b_2("description")
  String description;

  @b_2("file_url")
  String fileUrl;

  public final String getAuthorName() {
    return this.authorName;
  }

  public final String getDate() {
    return this.date;
  }

  public final String getDescription() {
    return this.description;
  }

  public final String getFileUrl() {
    return this.fileUrl;
  }

  public final int getBookId() {
    return this.bookId;
  }

  public final String getImage() {
    return this.image;
  }

  public final String getTitle() {
    return this.title;
  }

  public final int getViews() {
    return this.views;
  }
}
