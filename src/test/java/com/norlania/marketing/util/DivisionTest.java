package com.norlania.marketing.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The decimal helpers divide the dividend by the divisor, to the places asked for. */
public class DivisionTest {
    @Test
    public void theDividendIsDividedByTheDivisor() {
        assertEquals(0.25, UtilsKt.div(1.0, 4.0, 2), 0);
    }
}
