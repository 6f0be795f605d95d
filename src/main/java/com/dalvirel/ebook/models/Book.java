/*
 * Gson model of one book as the server sends it: numeric id, title, cover image reference, view
 * count, date text, author name, description and file URL, exposed through read-only getters.
 */
package com.dalvirel.ebook.models;

import com.google.gson.annotations.SerializedName;

public class Book {

  @SerializedName("id")
  int bookId;

  @SerializedName("title")
  String title;

  @SerializedName("image")
  String image;

  @SerializedName("views")
  int views;

  /**
   * Kept as the raw string from JSON; no date parsing happens here.
   */
  @SerializedName("date")
  String date;

  @SerializedName("author_name")
  String authorName;

  @SerializedName("description")
  String description;

  @SerializedName("file_url")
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
