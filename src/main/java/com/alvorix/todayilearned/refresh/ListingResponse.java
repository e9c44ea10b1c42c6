/*
 * Holds a listing reply: getData exposes the nested DataResponse, whose getChildren returns its
 * PostResponse list; each returns null until its field is set.
 */
package com.alvorix.todayilearned.refresh;

import java.util.List;

public class ListingResponse {
  private String kind;
  private DataResponse data;

  public DataResponse getData() {
    return data;
  }

  public static class DataResponse {
    private String after;
    private String before;
    private String modhash;
    private List<PostResponse> children;

    public List<PostResponse> getChildren() {
      return children;
    }
  }
}
