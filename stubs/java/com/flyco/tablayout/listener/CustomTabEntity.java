// Stand-in for the FlycoTabLayout fork (com.flyco.tablayout), which Maven Central does not serve.
package com.flyco.tablayout.listener;

import com.flyco.tablayout.internet.Bottomicons;

/**
 * Stand-in for the FlycoTabLayout fork's CustomTabEntity: one tab of a CommonTabLayout. The fork adds
 * getBottom() (icons loaded from addresses) and getErectHeight() (icon height in dp, 0 for the default).
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

    Bottomicons getBottom();

    int getErectHeight();
}
