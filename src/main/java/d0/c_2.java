package d0;

import android.util.SparseIntArray;

/**
 * Has no instance members; only the static table below is used.
 */
public abstract class c_2 {

    // maps styleable attribute indices to attribute ids
    public static final SparseIntArray a = new SparseIntArray();

    static {
        // Filled once when the class loads. The keys are out of order, so append falls back to a
        // sorted insert. Each key must appear once, because a repeat would overwrite. Lookups of
        // absent keys return 0 unless a default is given.
        a.append(63, 8);
        a.append(64, 9);
        a.append(66, 10);
        a.append(67, 11);
        a.append(73, 12);
        a.append(72, 13);
        a.append(45, 14);
        a.append(44, 15);
        a.append(42, 16);
        a.append(46, 2);
        a.append(48, 3);
        a.append(47, 4);
        a.append(81, 49);
        a.append(82, 50);
        a.append(52, 5);
        a.append(53, 6);
        a.append(54, 7);
        a.append(0, 1);
        a.append(68, 17);
        a.append(69, 18);
        a.append(51, 19);
        a.append(50, 20);
        a.append(85, 21);
        a.append(88, 22);
        a.append(86, 23);
        a.append(83, 24);
        a.append(87, 25);
        a.append(84, 26);
        a.append(59, 29);
        a.append(74, 30);
        a.append(49, 44);
        a.append(61, 45);
        a.append(76, 46);
        a.append(60, 47);
        a.append(75, 48);
        a.append(40, 27);
        a.append(39, 28);
        a.append(77, 31);
        a.append(55, 32);
        a.append(79, 33);
        a.append(78, 34);
        a.append(80, 35);
        a.append(57, 36);
        a.append(56, 37);
        a.append(58, 38);
        a.append(62, 39);
        a.append(71, 40);
        a.append(65, 41);
        a.append(43, 42);
        a.append(41, 43);
        a.append(70, 51);
    }

}
