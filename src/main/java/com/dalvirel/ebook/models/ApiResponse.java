/*
 * Gson model for a server reply carrying an error flag, a message and a count that is read through
 * getPCount.
 */
package com.dalvirel.ebook.models;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {

  @SerializedName("error")
  boolean error;

  @SerializedName("message")
  String message;

  @SerializedName("p_count")
  int pCount;

  public final int getPCount() {
    return this.pCount;
  }
}
