// Stand-in for the FlycoTabLayout fork (com.flyco.tablayout), which Maven Central does not serve.
package com.flyco.tablayout.internet;

/** Stand-in for the FlycoTabLayout fork's Bottomicons: the addresses of a tab's two icons. */
public class Bottomicons {

    private final String normalIcon;
    private final String selectedIcon;

    public Bottomicons(String normalIcon, String selectedIcon) {
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
    }

    public String getNormalIcon() {
        return normalIcon;
    }

    public String getSelectedIcon() {
        return selectedIcon;
    }
}
