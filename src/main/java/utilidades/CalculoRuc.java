/*
 * Computes a modulo-11 check digit: each non-digit becomes the decimal digits of its character
 * code, the digits get weights 2..baseMax repeating from the right, and a remainder of 0 or 1
 * gives 0.
 */
package utilidades;

// DIGITO VERIFICADOR DEL RUC PARAGUAYO (MODULO 11)
public class CalculoRuc {

    public int Pa_Calcular_Dv_11_A(String numero, int baseMax) {
        StringBuilder al = new StringBuilder();
        for (char c : (numero == null ? "" : numero).toCharArray()) {
            if (Character.isDigit(c)) {
                al.append(c);
            } else {
                al.append((int) c);
            }
        }
        int k = 2, total = 0;
        for (int i = al.length() - 1; i >= 0; i--) {
            if (k > baseMax) {
                k = 2;
            }
            total += (al.charAt(i) - '0') * k;
            k++;
        }
        int resto = total % 11;
        // For "12" with baseMax 11: 2×2 + 1×3 = 7, remainder 7, digit 11 − 7 = 4.
        return resto > 1 ? 11 - resto : 0;
    }
}
