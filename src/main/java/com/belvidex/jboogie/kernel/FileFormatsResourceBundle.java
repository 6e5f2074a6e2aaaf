/*
 * Declares the ResourceId keys for file-format names in a single resource bundle, plus static add
 * and remove methods that register and unregister that bundle. bundleName is computed once from
 * the class, and every key and both methods use it.
 */
package com.belvidex.jboogie.kernel;

import com.belvidex.services.swingx.ResourceId;
import com.belvidex.services.util.ResourceBundle;

public class FileFormatsResourceBundle extends ResourceBundle {
    /**
     * Must stay above the ResourceId fields: static initializers run in text order, and since
     * getName is a method call rather than a constant, keys declared earlier would capture null.
     */
    private static final String bundleName = getName(FileFormatsResourceBundle.class);

    /**
     * Each key's string equals its field name; JPEG and JPG, and PS and EPS, are separate keys.
     */
    public final static ResourceId BMP = new ResourceId(bundleName, "BMP");
    public final static ResourceId EPS = new ResourceId(bundleName, "EPS");
    public final static ResourceId GIF = new ResourceId(bundleName, "GIF");
    public final static ResourceId Jar = new ResourceId(bundleName, "Jar");
    public final static ResourceId Java = new ResourceId(bundleName, "Java");
    public final static ResourceId JPEG = new ResourceId(bundleName, "JPEG");
    public final static ResourceId JPG = new ResourceId(bundleName, "JPG");
    public final static ResourceId JPG2000 = new ResourceId(bundleName, "JPG2000");
    public final static ResourceId PDF = new ResourceId(bundleName, "PDF");
    public final static ResourceId PNG = new ResourceId(bundleName, "PNG");
    public final static ResourceId PNM = new ResourceId(bundleName, "PNM");
    public final static ResourceId PS = new ResourceId(bundleName, "PS");
    public final static ResourceId RawImage = new ResourceId(bundleName, "RawImage");
    public final static ResourceId SVG = new ResourceId(bundleName, "SVG");
    public final static ResourceId TIF = new ResourceId(bundleName, "TIF");
    public final static ResourceId WBMP = new ResourceId(bundleName, "WBMP");
    public final static ResourceId WMF = new ResourceId(bundleName, "WMF");
    public final static ResourceId XMI = new ResourceId(bundleName, "XMI");
    public final static ResourceId XML = new ResourceId(bundleName, "XML");

    public static void add() {
        // Registers the bundle under bundleName.
        add(bundleName, FileFormatsResourceBundle.class);
    }

    public static void remove() {
        // Removal passes only the name, so it undoes whatever add registered under the same
        // bundleName.
        remove(bundleName);
    }
}
