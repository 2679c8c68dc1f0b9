package utilidades;

import Util.utGen;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

// ORDENA CELDAS DE TEXTO: COMO MONTOS (1.234,50), COMO FECHAS (dd/MM/yyyy) O COMO TEXTO
public class Comparador implements Comparator<Object> {

    /**
     * Matches "1500" and "-1.234,50". "12.34" does not match, so it sorts as text.
     */
    private static final String MONTO = "-?\\d+(\\.\\d{3})*(,\\d+)?";
    private static final String FECHA = "\\d{2}/\\d{2}/\\d{4}";
    private static final utGen ut = new utGen();

    @Override
    public int compare(Object o1, Object o2) {
        String a = o1 == null ? "" : o1.toString().trim();
        String b = o2 == null ? "" : o2.toString().trim();
        // CELDAS DE DISTINTA CLASE: PRIMERO LOS MONTOS, LUEGO LAS FECHAS, LUEGO EL TEXTO (ASI EL ORDEN ES TRANSITIVO)
        if (clase(a) != clase(b)) {
            // clase never returns the same number for two different kinds, so mixed columns keep a
            // total order.
            return Integer.compare(clase(a), clase(b));
        }
        if (a.matches(MONTO) && b.matches(MONTO)) {
            // cambNumero reads the local format, so "1.234,50" becomes 1234.5.
            return Double.compare(ut.cambNumero(a), ut.cambNumero(b));
        }
        if (a.matches(FECHA) && b.matches(FECHA)) {
            try {
                // A new instance is made on each call because SimpleDateFormat keeps parse state.
                SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
                Date da = f.parse(a), db = f.parse(b);
                return da.compareTo(db);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Plain String order, case-sensitive.
        return a.compareTo(b);
    }

    private static int clase(String s) {
        return s.matches(MONTO) ? 0 : s.matches(FECHA) ? 1 : 2;
    }
}
