/*
 * Names a text by bundle name and key; ResourceBundle.getString resolves it through the bundle
 * added under that name.
 */
package com.belvidex.services.swingx;

public class ResourceId {
  private final String bundleName;
  private final String key;

  public ResourceId(String bundleName, String key) {
    this.bundleName = bundleName;
    this.key = key;
  }

  public String getBundleName() {
    return bundleName;
  }

  public String getKey() {
    return key;
  }
}
