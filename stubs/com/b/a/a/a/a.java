// Stand-in for a help-overlay library's fixed point target, under its obfuscated name.
package com.b.a.a.a;

import android.graphics.Point;

public class a implements b {
    private final Point point;

    public a(int x, int y) {
        point = new Point(x, y);
    }

    @Override
    public Point a() {
        return point;
    }
}
