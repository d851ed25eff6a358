/*
 * Describes a button as a label, a showcase Target and a float size. The two-argument constructor
 * reads DEFAULT_WIDTH and DEFAULT_HEIGHT when it is called, so changing those static fields
 * affects only buttons built afterwards.
 */
package com.jalvolio.pentago;

import com.github.amlcurran.showcaseview.targets.Target;

public class ButtonSpec {
    public static int DEFAULT_WIDTH = 64;
    public static int DEFAULT_HEIGHT = 96;

    public final String label;
    public final Target icon;
    public final float width, height;

    public ButtonSpec(String label, Target icon) {
        this(label, icon, DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }

    public ButtonSpec(String label, Target icon, int width, int height) {
        this.label = label;
        this.icon = icon;
        this.width = width;
        this.height = height;
    }

}
