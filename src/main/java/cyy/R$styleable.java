/*
 * Holds read-only lookup tables of ints and has no methods: 33 int offsets and 43 int arrays of
 * ids, all assigned once by the static initializer when the class is first initialized. Callers
 * read the fields directly. Each offset is a position inside one of the arrays, so an id is found
 * as array[offset]. The offsets are a permutation of 0 to 32 with no repeats. Every non-empty
 * array lists its values in strictly ascending order, with any values below 2130968576 placed
 * before those at or above it.
 */
package cyy;

public final class R$styleable {

    /**
     * The private constructor and the final class together mean no instance or subclass can exist,
     * so the fields can only be used statically.
     */
    private R$styleable() {
    }

    // Offsets of attributes inside the attribute id arrays below.
    public static final int styleableAttrIndex01;
    /**
     * These fields are assigned in the static block, not at declaration, so they are not
     * compile-time constants. Callers are not given copies of the values at compile time, and the
     * first read of any of them triggers class initialization, which runs every assignment below.
     */
    public static final int styleableAttrIndex02;
    public static final int styleableAttrIndex03;
    public static final int styleableAttrIndex04;
    public static final int styleableAttrIndex05;
    public static final int styleableAttrIndex06;
    public static final int styleableAttrIndex07;
    public static final int styleableAttrIndex08;
    public static final int styleableAttrIndex09;
    public static final int styleableAttrIndex10;
    public static final int styleableAttrIndex11;
    public static final int styleableAttrIndex12;
    public static final int styleableAttrIndex13;
    public static final int styleableAttrIndex14;
    public static final int styleableAttrIndex15;
    public static final int styleableAttrIndex16;
    public static final int styleableAttrIndex17;
    public static final int styleableAttrIndex18;
    public static final int styleableAttrIndex19;
    public static final int styleableAttrIndex20;
    public static final int styleableAttrIndex21;
    public static final int styleableAttrIndex22;
    public static final int styleableAttrIndex23;
    public static final int styleableAttrIndex24;
    public static final int styleableAttrIndex25;
    public static final int styleableAttrIndex26;
    public static final int styleableAttrIndex27;
    public static final int styleableAttrIndex28;
    public static final int styleableAttrIndex29;
    public static final int styleableAttrIndex30;
    public static final int styleableAttrIndex31;
    public static final int styleableAttrIndex32;
    public static final int styleableAttrIndex33;

    // Attribute resource id arrays.
    public static final int[] styleableIdArray01;
    /**
     * Here final fixes only which array each field refers to. Position i of an array pairs with an
     * offset whose value is i.
     */
    public static final int[] styleableIdArray02;
    public static final int[] styleableIdArray03;
    public static final int[] styleableIdArray04;
    public static final int[] styleableIdArray05;
    public static final int[] styleableIdArray06;
    public static final int[] styleableIdArray07;
    public static final int[] styleableIdArray08;
    public static final int[] styleableIdArray09;
    public static final int[] styleableIdArray10;
    public static final int[] styleableIdArray11;
    public static final int[] styleableIdArray12;
    public static final int[] styleableIdArray13;
    public static final int[] styleableIdArray14;
    public static final int[] styleableIdArray15;
    public static final int[] styleableIdArray16;
    public static final int[] styleableIdArray17;
    public static final int[] styleableIdArray18;
    public static final int[] styleableIdArray19;
    public static final int[] styleableIdArray20;
    public static final int[] styleableIdArray21;
    public static final int[] styleableIdArray22;
    public static final int[] styleableIdArray23;
    public static final int[] styleableIdArray24;
    public static final int[] styleableIdArray25;
    public static final int[] styleableIdArray26;
    public static final int[] styleableIdArray27;
    public static final int[] styleableIdArray28;
    public static final int[] styleableIdArray29;
    public static final int[] styleableIdArray30;
    public static final int[] styleableIdArray31;
    public static final int[] styleableIdArray32;
    public static final int[] styleableIdArray33;
    public static final int[] styleableIdArray34;
    public static final int[] styleableIdArray35;
    public static final int[] styleableIdArray36;
    public static final int[] styleableIdArray37;
    public static final int[] styleableIdArray38;
    public static final int[] styleableIdArray39;
    public static final int[] styleableIdArray40;
    public static final int[] styleableIdArray41;
    public static final int[] styleableIdArray42;
    public static final int[] styleableIdArray43;

    static {
        // The static block runs once, in textual order, before any field can be read from outside.
        // Because the offset values cover 0 to 32 exactly once, no two offsets point at the same
        // position of an array. For example, styleableAttrIndex29 is 0 and styleableAttrIndex06 is
        // 32.
        styleableAttrIndex01 = 3;
        styleableAttrIndex02 = 13;
        styleableAttrIndex03 = 29;
        styleableAttrIndex04 = 23;
        styleableAttrIndex05 = 22;
        styleableAttrIndex06 = 32;
        styleableAttrIndex07 = 12;
        styleableAttrIndex08 = 28;
        styleableAttrIndex09 = 14;
        styleableAttrIndex10 = 7;
        styleableAttrIndex11 = 19;
        styleableAttrIndex12 = 27;
        styleableAttrIndex13 = 4;
        styleableAttrIndex14 = 21;
        styleableAttrIndex15 = 1;
        styleableAttrIndex16 = 8;
        styleableAttrIndex17 = 24;
        styleableAttrIndex18 = 25;
        styleableAttrIndex19 = 6;
        styleableAttrIndex20 = 17;
        styleableAttrIndex21 = 9;
        styleableAttrIndex22 = 31;
        styleableAttrIndex23 = 5;
        styleableAttrIndex24 = 30;
        styleableAttrIndex25 = 15;
        styleableAttrIndex26 = 2;
        styleableAttrIndex27 = 11;
        styleableAttrIndex28 = 16;
        styleableAttrIndex29 = 0;
        styleableAttrIndex30 = 10;
        styleableAttrIndex31 = 26;
        styleableAttrIndex32 = 18;
        styleableAttrIndex33 = 20;

        // This array has 29 entries at positions 0 to 28, so offsets 29 to 32
        // (styleableAttrIndex03, 24, 22 and 06) fall outside it. Offset 3 (styleableAttrIndex01)
        // picks 2130968813.
        styleableIdArray01 = new int[] {
                2130968670, 2130968677, 2130968678, 2130968813, 2130968814, 2130968815, 2130968816,
                2130968817, 2130968818, 2130968845, 2130968854, 2130968855, 2130968874, 2130968972, 2130968978,
                2130968984, 2130968985, 2130968988, 2130969000, 2130969015, 2130969116, 2130969200, 2130969220,
                2130969224, 2130969225, 2130969305, 2130969308, 2130969403, 2130969413
        };

        // With a single element, only offset 0 (styleableAttrIndex29) reaches a value here. The
        // same value 16842931 also opens styleableIdArray26.
        styleableIdArray02 = new int[] {
                16842931
        };

        styleableIdArray03 = new int[] {
                16843071
        };

        // Length is zero, so indexing it with any offset throws ArrayIndexOutOfBoundsException. It
        // is still a non-null array object.
        styleableIdArray04 = new int[] {

        };

        styleableIdArray05 = new int[] {
                2130968670, 2130968677, 2130968772, 2130968972, 2130969308, 2130969413
        };

        styleableIdArray06 = new int[] {
                2130968897, 2130969003
        };

        styleableIdArray07 = new int[] {
                16842994, 2130968720, 2130968721, 2130969105, 2130969106, 2130969197, 2130969273,
                2130969275
        };

        // With exactly 33 entries, this is one of only two arrays (with styleableIdArray16) long
        // enough for every offset. Offset 0 gives 2130968803, offset 32 gives the last entry
        // 2130969427, and styleableAttrIndex01 (3) gives 2130968806.
        styleableIdArray08 = new int[] {
                2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808,
                2130968809, 2130968810, 2130968986, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344,
                2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352,
                2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
                2130969361, 2130969362, 2130969427
        };

        // This array holds the same six values as styleableIdArray36 but is a separate object.
        // Comparing the two with == is false, while Arrays.equals is true.
        styleableIdArray09 = new int[] {
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };

        styleableIdArray10 = new int[] {
                16842960, 16843161
        };

        styleableIdArray11 = new int[] {
                16843161, 16843849, 16843850, 16843851
        };

        styleableIdArray12 = new int[] {
                16843033, 2130969285, 2130969401, 2130969402
        };

        styleableIdArray13 = new int[] {
                16843074, 2130969398, 2130969399, 2130969400
        };

        styleableIdArray14 = new int[] {
                16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        };

        styleableIdArray15 = new int[] {
                16842804, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669,
                2130968859, 2130968860, 2130968861, 2130968862, 2130968864, 2130968865, 2130968866, 2130968867,
                2130968920, 2130968955, 2130968964, 2130969034, 2130969099, 2130969363, 2130969390
        };

        // At 125 entries this is the longest table. It starts with two values from the lower
        // range, followed by 123 from the upper range.
        styleableIdArray16 = new int[] {
                16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580,
                2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
                2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
                2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
                2130968606, 2130968610, 2130968653, 2130968654, 2130968655, 2130968656, 2130968664, 2130968698,
                2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968723, 2130968724, 2130968736,
                2130968743, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784,
                2130968791, 2130968792, 2130968799, 2130968825, 2130968851, 2130968852, 2130968853, 2130968856,
                2130968858, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968984, 2130968999,
                2130969101, 2130969102, 2130969103, 2130969104, 2130969107, 2130969108, 2130969109, 2130969110,
                2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969210, 2130969211, 2130969212,
                2130969219, 2130969221, 2130969229, 2130969231, 2130969232, 2130969233, 2130969256, 2130969257,
                2130969258, 2130969259, 2130969282, 2130969283, 2130969312, 2130969374, 2130969376, 2130969377,
                2130969378, 2130969380, 2130969381, 2130969382, 2130969383, 2130969386, 2130969387, 2130969415,
                2130969416, 2130969417, 2130969418, 2130969428, 2130969430, 2130969431, 2130969432, 2130969433,
                2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439
        };

        styleableIdArray17 = new int[] {
                2130968657
        };

        styleableIdArray18 = new int[] {
                16843173, 16843551, 16844359, 2130968658, 2130969032
        };

        styleableIdArray19 = new int[] {
                16843015, 2130968718, 2130968725, 2130968726
        };

        styleableIdArray20 = new int[] {
                2130968662, 2130968663, 2130968684, 2130968777, 2130968863, 2130968969,
                2130969281, 2130969394
        };

        styleableIdArray21 = new int[] {
                2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961,
                2130968962
        };

        styleableIdArray22 = new int[] {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130968954,
                2130968963, 2130968964, 2130968965, 2130969423
        };

        // All twelve values here lie in the lower range; no upper-range value follows them.
        styleableIdArray23 = new int[] {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051
        };

        styleableIdArray24 = new int[] {
                16843173, 16844052
        };

        styleableIdArray25 = new int[] {
                16842927, 16842948, 16843046, 16843047, 16843048, 2130968855,
                2130968857, 2130969179, 2130969270
        };

        styleableIdArray26 = new int[] {
                16842931, 16842996, 16842997, 16843137
        };

        styleableIdArray27 = new int[] {
                16843436, 16843437
        };

        styleableIdArray28 = new int[] {
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };

        styleableIdArray29 = new int[] {
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968609,
                2130968659, 2130968812, 2130968994, 2130968995, 2130969204, 2130969269, 2130969419
        };

        styleableIdArray30 = new int[] {
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969222,
                2130969303
        };

        styleableIdArray31 = new int[] {
                16843126, 16843465, 2130969205
        };

        styleableIdArray32 = new int[] {
                2130969292
        };

        styleableIdArray33 = new int[] {
                2130969206, 2130969209
        };

        // The four lower-range values come first, so positions 0 to 3 hold them and positions 4 to
        // 16 hold the 13 upper-range values.
        styleableIdArray34 = new int[] {
                16842970, 16843039, 16843296, 16843364, 2130968765, 2130968800, 2130968850, 2130968970,
                2130968996, 2130969035, 2130969226, 2130969227, 2130969254, 2130969255, 2130969304, 2130969309,
                2130969429
        };

        styleableIdArray35 = new int[] {
                16842930, 16843126, 16843131, 16843362, 2130969220
        };

        // This array repeats the contents of styleableIdArray09 in its own array instance.
        styleableIdArray36 = new int[] {
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };

        styleableIdArray37 = new int[] {
                16843161
        };

        styleableIdArray38 = new int[] {
                16843044, 16843045, 16843074, 2130969272, 2130969284,
                2130969310, 2130969311, 2130969313, 2130969395, 2130969396, 2130969397, 2130969420, 2130969421,
                2130969422
        };

        // The last four values (2130968955, 2130968964, 2130969363, 2130969390) also appear, in
        // the same order, at the end of styleableIdArray15.
        styleableIdArray39 = new int[] {
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130968955, 2130968964, 2130969363, 2130969390
        };

        // This array has 30 entries, so offsets 30 to 32 lie outside it. Positions 5 to 10 hold
        // 2130968813 to 2130968818, the same run found at positions 3 to 8 of styleableIdArray01.
        styleableIdArray40 = new int[] {
                16842927, 16843072, 2130968719, 2130968773, 2130968774, 2130968813, 2130968814,
                2130968815, 2130968816, 2130968817, 2130968818, 2130969116, 2130969117, 2130969139, 2130969180,
                2130969198, 2130969199, 2130969220, 2130969305, 2130969306, 2130969307, 2130969403, 2130969405,
                2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412
        };

        styleableIdArray41 = new int[] {
                16842752, 16842970, 2130969207, 2130969208, 2130969392
        };

        styleableIdArray42 = new int[] {
                16842964, 2130968679, 2130968680
        };

        // This is the last assignment of the static block. Once it finishes, class initialization
        // is complete, and every offset and array field holds its final reference.
        styleableIdArray43 = new int[] {
                16842960, 16842994, 16842995
        };
    }
}
