package androidx.constraintlayout.core.state;

import logging.AppLog2;

/** Outlined logging of a label and a value. */
public final class b_2 {
    public static void h(String label, Object value) {
        AppLog2.INSTANCE.d(label + value);
    }
}
