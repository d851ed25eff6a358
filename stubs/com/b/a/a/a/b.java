// Stand-in for a help-overlay library's point target, under its obfuscated name: where a hint stands.
package com.b.a.a.a;

import android.graphics.Point;

public interface b {
    Point a();
}
