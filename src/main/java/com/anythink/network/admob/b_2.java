/*
 * Holds small static helpers plus two callbacks: a form-factor lookup that takes a Context and a
 * row reader that takes a Cursor. q and r are two separate instances of the same stateless class.
 */
package com.anythink.network.admob;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import c5.e2_2;
import c5.f2_2;

import f9.f_2;

import java.util.HashSet;

import r4.c0_2;

import v4.e_2;

public final class b_2 implements c0_2.b_2, f_2.a_2 {
    public static final b_2 q = new b_2();

    public static final b_2 r = new b_2();

    /**
     * Codes 1 to 3 map to false and codes 4 and 5 map to true. Any other code throws
     * NullPointerException through throw null.
     */
    public static boolean b(int code) {
        if (code == 1) {
            return false;
        }
        if (code == 2) {
            return false;
        }
        if (code == 3) {
            return false;
        }
        if (code == 4) {
            return true;
        }
        if (code == 5) {
            return true;
        }
        throw null;
    }

    /**
     * Records the key in the set before passing the wrapped entry to target.
     */
    public static void c(HashSet set, String key, e2_2 entry, e_2 target) {
        set.add(key);
        target.b(new f2_2(entry));
    }

    @Override // f9.f_2.a_2
    public String a(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        // Television and watch are checked first, so a device reporting both TV and watch features
        // yields "tv". The automotive check runs only on API 23 and up, and the embedded check
        // only on API 26 and up.
        if (i >= 23) {
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                return "auto";
            }
        }
        if (i >= 26) {
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                return "embedded";
            }
        }
        return "";
    }

    @Override // r4.c0_2.b_2
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        h4.a_2 v = c0_2.v;
        // Reads only the first column of the next row, and an empty cursor yields null rather than
        // zero.
        boolean moveToNext = cursor.moveToNext();
        Long l = null;
        if (moveToNext) {
            l = Long.valueOf(cursor.getLong(0));
        }
        return l;
    }

    /**
     * Codes 1 to 4 get names. Any other code, such as 0, returns the literal text "null", not a
     * null reference.
     */
    public static String d(int type) {
        if (type == 1) {
            return "OK";
        }
        if (type == 2) {
            return "TRANSIENT_ERROR";
        }
        if (type == 3) {
            return "FATAL_ERROR";
        }
        return type == 4 ? "INVALID_PAYLOAD" : "null";
    }
}
