// Stand-in for FlexboxLayout 1.0 for the support library (com.google.android.flexbox), which Maven Central does not serve.
package com.google.android.flexbox;

/** Stand-in for FlexboxLayout 1.0's FlexWrap: NOWRAP keeps one line, WRAP starts a new line when one is full. */
public interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
}
