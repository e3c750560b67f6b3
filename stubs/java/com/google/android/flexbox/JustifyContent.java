// Stand-in for FlexboxLayout 1.0 for the support library (com.google.android.flexbox), which Maven Central does not serve.
package com.google.android.flexbox;

/** Stand-in for FlexboxLayout 1.0's JustifyContent: items sit at the start of their line. */
public interface JustifyContent {
    int FLEX_START = 0;
}
