// Stand-in for com.android.internal.util.Predicate, a hidden Android interface that the SDK 35
// android-all jar does not hold: the computer's board tests implement it.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
