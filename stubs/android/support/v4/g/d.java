// Stand-in for the support library's gesture detector under its obfuscated name, which support-v4 r7
// lacks: it hands every touch on to android.view.GestureDetector.
package android.support.v4.g;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class d {
    private final GestureDetector detector;

    public d(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }

    public boolean a(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
