// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which Maven Central does not serve.
package com.scwang.smartrefresh.layout.constant;

/** Stand-in for SmartRefreshLayout 1.x's SpinnerStyle: Translate moves the header and footer with the content. */
public enum SpinnerStyle {
    Translate
}
