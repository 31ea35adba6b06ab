// Stand-in for the EJS runtime library's TranslatorResourceUtil: the texts of a model in the user's language.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
  private ResourceBundle bundle;

  public TranslatorResourceUtil(String bundleName) {
    try { bundle = ResourceBundle.getBundle(bundleName); }
    catch (MissingResourceException exc) { bundle = null; }
  }

  /** The bundle's text where it has one, else the default. */
  public String translateString(String key, String defaultValue) {
    return bundle != null && bundle.containsKey(key) ? bundle.getString(key) : defaultValue;
  }
}
