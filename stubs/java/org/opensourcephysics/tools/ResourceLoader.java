// Stand-in for Open Source Physics' ResourceLoader: the stand-in loads resources from the class path only, so search paths are not kept.
package org.opensourcephysics.tools;

public class ResourceLoader {
  public static void addSearchPath(String path) { }
  public static void addAppletSearchPath(String path) { }
}
