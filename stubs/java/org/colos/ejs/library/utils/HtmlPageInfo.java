// Stand-in for the EJS runtime library's HtmlPageInfo: a description page of a model in one language.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String location, description;

  public HtmlPageInfo(LocaleItem localeItem, String location, String description) {
    this.localeItem = localeItem;
    this.location = location;
    this.description = description;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
