/*
 * Checks utGen's amount text: cambDecimal writes two decimals with '.' for thousands and ',' for
 * decimals, cambNumero reads such text back, taking empty as 0 and plain digits as they are, and
 * mascaraDecimal regroups thousands while typing.
 */
package Util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class utGenTest {

    private final utGen ut = new utGen();

    @Test
    public void escribeYLeeMontos() {
        assertEquals("1.234,50", ut.cambDecimal(1234.5));
        assertEquals("0,00", ut.cambDecimal(0));
        assertEquals("-1.234.567,13", ut.cambDecimal(-1234567.125));
        assertEquals(1234.5, ut.cambNumero("1.234,50"), 0);
        assertEquals(0, ut.cambNumero("0,00"), 0);
        assertEquals(0, ut.cambNumero(""), 0);
        assertEquals(1500, ut.cambNumero("1500"), 0);
        // The formatted -1.234.567,13 reads back as -1234567.13, so the rounding happens when
        // writing.
        assertEquals(-1234567.13, ut.cambNumero(ut.cambDecimal(-1234567.125)), 0);
    }

    @Test
    public void mascaraReagrupaLosMilesAlEscribir() {
        assertEquals("12.345", ut.mascaraDecimal("12345"));
        assertEquals("123.456", ut.mascaraDecimal("12.3456"));
        assertEquals("1.234.567,5", ut.mascaraDecimal("1234567,5"));
        assertEquals("0,", ut.mascaraDecimal("0,"));
        assertEquals("", ut.mascaraDecimal(""));
    }
}
