/*
 * Bit flags FLAG_1 to FLAG_8 with a mask test; hasFlag(5, FLAG_2) gives 5 & 2 = 0, so false.
 */
package app.event;

public class FilterFlags {
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 1 << 1;
    public static final int FLAG_4 = 1 << 2;
    public static final int FLAG_8 = 1 << 3;


    public static final int ALL = Integer.MAX_VALUE;

    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }
}
