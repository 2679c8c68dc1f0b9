/*
 * Reads the most recent exchange rate from cotizacion on its own connection. It returns 0 when the
 * table is empty or the query fails.
 */
package Controler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import jdbc.Conexion;

public class DAOCotizacion {

    // LA ULTIMA COTIZACION CARGADA (0 SI NO HAY)
    public static double consultar() {
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("SELECT cot_valor FROM cotizacion ORDER BY to_date(cot_fecha, 'dd/MM/yyyy') DESC, cot_id DESC LIMIT 1");
                ResultSet rs = ps.executeQuery()) {
            return rs.next() ? rs.getDouble(1) : 0;
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
