// Stand-in for FlexboxLayout 1.0 for the support library (com.google.android.flexbox), which Maven Central does not serve.
package com.google.android.flexbox;

/** Stand-in for FlexboxLayout 1.0's FlexDirection: items go in rows. */
public interface FlexDirection {
    int ROW = 0;
}
