/*
 * Computes the MD5 of a byte array or a file as 32 lowercase hex characters. The file is read in 8
 * KB chunks, so memory use does not grow with the file size.
 */
package com.misavik.qz.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 摘要，结果为32位小写十六进制
 */
public class MD5Utils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String getMD5(byte[] bytes) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return toHex(md.digest(bytes));
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the byte-array version returns an empty string, whereas getFileMD5
            // returns null.
            return "";
        }
    }

    /**
     * Returns null when the file cannot be read.
     */
    public static String getFileMD5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                // Only len bytes are fed, so a short last chunk does not add stale bytes from the
                // previous read.
                md.update(buffer, 0, len);
            }
            return toHex(md.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String toHex(byte[] digest) {
        char[] chars = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            // Each byte gives two characters, high nibble first. Masking with 0x0f removes sign
            // extension, so byte -1 (0xff) becomes "ff" rather than an index out of range.
            chars[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
            chars[i * 2 + 1] = HEX[digest[i] & 0x0f];
        }
        return new String(chars);
    }
}
