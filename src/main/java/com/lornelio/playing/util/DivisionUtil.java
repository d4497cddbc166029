package com.lornelio.playing.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DivisionUtil {

    /**
     * total / size rounded up, e.g. a page count: 23 / 10 gives 3. A size of 0 gives 0.
     */
    public static int divisionUp(int total, int size) {
        if (size == 0) {
            return 0;
        }
        // UP rounds away from zero, so a negative total grows in size: -23 / 10 gives -3.
        return new BigDecimal(total).divide(new BigDecimal(size), 0, RoundingMode.UP).intValue();
    }

    /**
     * value / target as a whole percentage rounded down, e.g. 3 of 7 gives 42. A target of 0
     * gives 0.
     */
    public static int divisionDownPercent(float value, float target) {
        if (target == 0) {
            return 0;
        }
        // String.valueOf keeps the float's printed digits, so 0.7 stays 0.7 instead of 0.6999...,
        // and 0.7 / 1 gives 70 rather than 69.
        return new BigDecimal(String.valueOf(value)).multiply(new BigDecimal(100))
                .divide(new BigDecimal(String.valueOf(target)), 0, RoundingMode.DOWN).intValue();
    }
}
