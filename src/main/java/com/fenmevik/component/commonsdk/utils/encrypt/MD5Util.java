/*
 * Computes MD5 digests of byte arrays or strings and renders them as lowercase hex, with two
 * separate paths: md5Hex formats the digest inline from a digit table, while md5 delegates to
 * bytesToHex. The two methods fail differently: md5Hex returns null on any exception, md5 returns
 * null only for null input and "" when hashing throws. CipherType supplies the algorithm name
 * passed to MessageDigest.
 */
package com.fenmevik.component.commonsdk.utils.encrypt;

import java.security.MessageDigest;

public class MD5Util {

    /**
     * 计算 MD5 并以小写十六进制字符串返回，失败时返回 null
     */
    public static String md5Hex(byte[] message) {
        // Index i holds the hex digit for nibble value i, so each masked nibble from 0 to 15
        // selects its character directly.
        final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest md = MessageDigest.getInstance(CipherType.MD5.getValue());
            md.update(message);
            byte[] md5Byte = md.digest();
            // Each byte becomes two hex characters, so a 16-byte MD5 digest yields a 32-character
            // string.
            char buf[] = new char[md5Byte.length * 2];
            int k = 0;
            for (byte digestByte : md5Byte) {
                // >>> binds tighter than &, so this is (digestByte >>> 4) & 0x0F. The mask drops the
                // sign bits the byte gained when widened to int. Example: byte 0xAB (-85) gives
                // 'a' then 'b'.
                buf[k++] = HEX_DIGITS[digestByte >>> 4 & 0x0F];
                // The low nibble needs only the mask. For 0xAB this gives 11, which selects 'b'.
                buf[k++] = HEX_DIGITS[digestByte & 0x0F];
            }
            return new String(buf);
        } catch (Exception e) {
            // Any exception while getting the digest or hashing ends up here and yields null.
            return null;
        }
    }

    public static String md5(String str) {
        if (str == null) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest
                    .getInstance(CipherType.MD5.getValue());
            // getBytes() uses the platform default charset, so the digest of non-ASCII text
            // depends on that charset.
            messageDigest.update(str.getBytes());
            return bytesToHex(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer("");
        //把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            // The byte widens to a signed int, so values at or above 0x80 arrive negative.
            // Example: byte 0xAB is -85, and adding 256 gives 171.
            if (digital < 0) {
                digital += 256;
            }
            // toHexString drops leading zeros, so a value below 16 gets a padding "0". Example: 10
            // gives "0a", not "a".
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString();
    }

    /**
     * Maps each constant to the algorithm name used in JCA lookups. Only MD5 is used by the
     * methods above.
     */
    public enum CipherType {
        /**
         * SHA
         */
        SHA("SHA"),

        /**
         * MD5
         */
        MD5("MD5"),

        /**
         * Hmac_MD5
         */
        Hmac_MD5("HmacMD5"),

        /**
         * Hmac_SHA1
         */
        Hmac_SHA1("HmacSHA1"),

        /**
         * Hmac_SHA256
         */
        Hmac_SHA256("HmacSHA256"),
        /**
         * Hmac_SHA384
         */
        Hmac_SHA384("HmacSHA384"),
        /**
         * Hmac_SHA512
         */
        Hmac_SHA512("HmacSHA512"),

        /**
         * DES
         */
        DES("DES"),

        /**
         * RSA
         */
        RSA("RSA");

        private String value;

        /**
         * 构造 函数
         *
         * @param value value
         */
        CipherType(String value) {
            this.value = value;
        }

        /**
         * @return 算法名称
         */
        public String getValue() {
            return value;
        }
    }


}
