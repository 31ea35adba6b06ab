// Stand-in for the EJS runtime library's LocaleItem: a language that a model's pages may be written in.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

public class LocaleItem {
  private static final String DEFAULT = "_default_";
  private final String language;

  private LocaleItem(String language) { this.language = language; }

  /** The item of an ISO language code, or the default item for "_default_"; null for any other. */
  public static LocaleItem getLocaleItem(String language) {
    if (!DEFAULT.equals(language) && !Arrays.asList(Locale.getISOLanguages()).contains(language)) return null;
    return new LocaleItem(language);
  }

  public boolean isDefaultItem() { return DEFAULT.equals(language); }

  @Override
  public boolean equals(Object other) { return other instanceof LocaleItem && ((LocaleItem) other).language.equals(language); }

  @Override
  public int hashCode() { return language.hashCode(); }
}
