package com.belvidex.jboogie.kernel;

import com.belvidex.services.swingx.ResourceId;
import com.belvidex.services.util.ResourceBundle;

public class FileFormatsResourceBundle extends ResourceBundle {
    /**
     * Runs once during class initialization. The Class object is looked up by name and cached in
     * fileFormatsResourceBundleClass, so add() reuses it instead of loading it again.
     */
    private static final String bundleName = getName(FileFormatsResourceBundle.fileFormatsResourceBundleClass == null ? (FileFormatsResourceBundle.fileFormatsResourceBundleClass = loadClass("com.belvidex.jboogie.kernel.FileFormatsResourceBundle")) : FileFormatsResourceBundle.fileFormatsResourceBundleClass);

    /**
     * Static fields initialize in textual order. These constants must stay below bundleName, or
     * they would be built with a null bundle name.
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
        // Registers the bundle under bundleName, reusing the cached Class when it is already set.
        add(bundleName, fileFormatsResourceBundleClass == null ? (fileFormatsResourceBundleClass = loadClass("com.belvidex.jboogie.kernel.FileFormatsResourceBundle")) : fileFormatsResourceBundleClass);
    }

    public static void remove() {
        // Unregisters the bundle by name only.
        remove(bundleName);
    }

    /**
     * No initializer on purpose. An "= null" here would run after bundleName and wipe the Class
     * cached during its initialization.
     */
    static Class fileFormatsResourceBundleClass;

    /**
     * Turns the checked ClassNotFoundException into an Error so the lookup can run inside a static
     * field initializer. Only the message is carried over.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
