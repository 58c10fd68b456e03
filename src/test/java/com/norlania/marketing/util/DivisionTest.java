package com.norlania.marketing.util;

import com.norlania.marketing.newcode.tool.Arith;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The decimal helpers divide the dividend by the divisor, to the places asked for. */
public class DivisionTest {
    @Test
    public void theDividendIsDividedByTheDivisor() {
        assertEquals(0.25, UtilsKt.div(1.0, 4.0, 2), 0);
        assertEquals("0.333", Arith.div("1", "3"));
        assertEquals("3.333", Arith.div("10", "3"));
        // the units needed to hold a quantity still count a part-filled one in full
        assertEquals("4", Arith.toZhengshu("11", "3"));
    }
}
