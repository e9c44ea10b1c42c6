package com.alvorix.todayilearned.refresh;

import android.support.annotation.NonNull;
import android.text.Html;

public class HtmlDecoder {
  @NonNull
  public String decode(final String encodedUrl) {
    // Turns markup and entities into plain text, e.g. "&amp;" becomes "&".
    return Html.fromHtml(encodedUrl).toString();
  }
}
