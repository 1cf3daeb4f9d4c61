package d0;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

import a0.k_2;

public final class a_2 {

    // ----------------------------------------
    // Members

    // type of value
    public int a;
    // value, depending on type
    public int b;
    public float c;
    public String d;
    public int f;
    public boolean e;

    // ----------------------------------------
    // Constructor

    public a_2() {
    }

    /**
     * Copies only the type code from source. The new value goes into the field that type selects,
     * and the other fields stay at their defaults.
     */
    public a_2(a_2 source, Object value) {
        this.a = source.a;
        b(value);
    }

    /**
     * The value must match the selected field. A mismatched box throws ClassCastException, and
     * null throws NullPointerException for primitive fields. Codes without a case store nothing.
     */
    public final void b(Object value) {
        switch (k_2.a(a)) {
            case 0:
                b = (int)value;
                break;
            case 1:
                c = (float)value;
                break;
            case 2:
            case 3:
                f = (int)value;
                break;
            case 4:
                d = (String)value;
                break;
            case 5:
                e = (boolean)value;
                break;
            case 6:
                c = (float)value;
                break;
            default:
                break;
        }
    }

    // ----------------------------------------
    // Parsing

    public static void a(Context context, XmlResourceParser parser, HashMap<String, a_2> attributes) {

        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), r_2.c);

        // attribute name
        String name = null;

        // attribute type
        int type = 0;

        // attribute value (depends on type)
        Object value = null;

        // Only attributes present in the XML are visited. When several value attributes appear,
        // the last one read sets both value and type.
        final int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == 0) {
                name = a.getString(attr);
                // Upper-cases the first letter, e.g. "alpha" becomes "Alpha". An empty name stays
                // empty but is still used as a key.
                if (name != null && name.length() > 0)
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            } else if (attr == 1) {
                value = a.getBoolean(attr, false);
                type = 6;
            } else if (attr == 2) {
                value = a.getColor(attr, 0);
                type = 4;
            } else if (attr == 3) {
                value = a.getColor(attr,0);
                type = 3;
            } else if (attr == 4) {
                value = a.getDimension(attr, 0);
                type = 7;
            } else if (attr == 5) {
                value = a.getFloat(attr, Float.NaN);
                type = 2;
            } else if (attr == 6) {
                value = a.getInteger(attr, -1);
                type = 1;
            } else if (attr == 8) {
                value = a.getString(attr);
                type = 5;
            } else if (attr == 7) {
                final float temp = a.getDimension(attr, 0.0f);
                // Scales the read number by screen density, e.g. 8 at density 3.0 gives 24.
                value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, temp, context.getResources().getDisplayMetrics());
                type = 7;
            }
        }

        // Nothing is stored without both a name and a value, and a repeated name replaces the
        // earlier entry.
        if (name != null && value != null) {
            a_2 newAttr = new a_2();
            newAttr.a = type;
            newAttr.b(value);
            attributes.put(name, newAttr);
        }
        // Recycled after all reads; the array must not be used afterwards.
        a.recycle();
    }
}
