package com.dalvirel.ebook.models;

import t6.b_2;

/**
 * Only pCount has a getter; error and message are not read in this class.
 */
public class ApiResponse {

  @b_2("error")
  boolean error;

  @b_2("message")
  String message;

  @b_2("p_count")
  int pCount;

  public final int getPCount() {
    return this.pCount;
  }
}
