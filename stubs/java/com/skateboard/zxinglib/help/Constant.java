/* Stand-in for zxinglib's Constant (com.skateboard.zxinglib, not served): the request code the scanner is started with. */
package com.skateboard.zxinglib.help;

public class Constant {
    public static final int REQUEST_CODE_SCAN = 4001;
}
