package utilidades;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CalculoRucTest {

    @Test
    public void digitoVerificador() {
        CalculoRuc cr = new CalculoRuc();
        // 1234567, pesos 2..8 desde la derecha: 7*2+6*3+5*4+4*5+3*6+2*7+1*8 = 112; 112 % 11 = 2; 11 - 2 = 9
        assertEquals(9, cr.Pa_Calcular_Dv_11_A("1234567", 11));
        // 4582150: 0*2+5*3+1*4+2*5+8*6+5*7+4*8 = 144; 144 % 11 = 1 (no mayor que 1) -> 0
        assertEquals(0, cr.Pa_Calcular_Dv_11_A("4582150", 11));
        // A1: 'A' -> 65, queda 651: 1*2+5*3+6*4 = 41; 41 % 11 = 8; 11 - 8 = 3
        assertEquals(3, cr.Pa_Calcular_Dv_11_A("A1", 11));
        // 1234567 con base 4, pesos 2,3,4,2,3,4,2: 14+18+20+8+9+8+2 = 79; 79 % 11 = 2; 11 - 2 = 9
        assertEquals(9, cr.Pa_Calcular_Dv_11_A("1234567", 4));
    }
}
