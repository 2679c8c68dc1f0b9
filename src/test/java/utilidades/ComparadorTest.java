/*
 * Checks that Comparador orders amounts by value, dd/MM/yyyy dates by calendar, and text
 * alphabetically, with amounts sorting before text.
 */
package utilidades;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ComparadorTest {

    @Test
    public void comparaMontosFechasYTexto() {
        Comparador c = new Comparador();
        assertTrue(c.compare("900,00", "1.000,00") < 0);
        assertTrue(c.compare("-5,00", "3") < 0);
        // 31/01 sorts before 01/02 even though its text is larger, so dates are not compared as
        // plain strings.
        assertTrue(c.compare("31/01/2024", "01/02/2024") < 0);
        assertTrue(c.compare("01/01/2025", "31/12/2024") > 0);
        assertTrue(c.compare("BETO", "ANA") > 0);
        assertTrue(c.compare("1.000,00", "ANA") < 0);
        // MONTOS Y TEXTO QUE EMPIEZA CON DIGITOS: EL ORDEN ES TRANSITIVO
        assertTrue(c.compare("9,00", "10,00") < 0 && c.compare("10,00", "10A") < 0 && c.compare("9,00", "10A") < 0);
    }
}
