package com.zenvovel.asdk.core.jni;

/**
 * The native library that held this key is not part of this project, so the key lives here in
 * Java. It only encrypts the config file (see JsonConfigAes); it is no licence check.
 */
public class ZenvovelJniUtil {

    /**
     * Base64 of the 16-byte AES key.
     */
    private static final String PACKAGE_TOOL_AES_KEY = "pGPesehK6kFoS3Km2h033A==";

    public static String getPackageToolAesKey() {
        return PACKAGE_TOOL_AES_KEY;
    }
}
