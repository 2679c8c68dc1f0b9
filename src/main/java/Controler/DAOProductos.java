/*
 * Checks, on its own connection, whether the product with the given pro_codori has pro_sena set to
 * 1.
 */
package Controler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import jdbc.Conexion;

public class DAOProductos {

    // 1 SI EL VEHICULO YA ESTA SEÑADO (PRO_SENA = 1), 0 SI ESTA DISPONIBLE
    public static int buscaProDisponible(String chasis) {
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("SELECT pro_sena FROM productos WHERE pro_codori = ?")) {
            ps.setString(1, chasis);
            try (ResultSet rs = ps.executeQuery()) {
                // Returns 0 when no product has that chasis, when pro_sena is any value other than
                // 1, and on a SQL error. With several matches only the first row counts.
                return rs.next() && rs.getInt("pro_sena") == 1 ? 1 : 0;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
