/*
 * Reads and annuls rows of ventapintura_cab through JDBC. Each static method opens its own
 * connection from Conexion.conectar() and closes it, together with its statement and result set,
 * in try-with-resources. buscaVentapintura_cab fills the header fields that imprimirnota later
 * prints. delete writes the annulment fields that the caller has already set on the same kind of
 * VO. Neither method throws SQLException: the error is printed, and the caller learns of it only
 * through the returned VO or a false result.
 */
package Controler;

import Model.VentaPinturaCabVO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import jdbc.Conexion;

public class DAOVentapintura_cab {

    // CABECERA DE LA VENTA; vep_codigo 0 SI NO EXISTE
    public static VentaPinturaCabVO buscaVentapintura_cab(int codigo) {
        // The object is created before the query, so a missing code, or an SQL error, still
        // returns an object whose strings are null and whose numbers are 0.
        VentaPinturaCabVO vo = new VentaPinturaCabVO();
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("SELECT vep_codigo, vep_cedula, vep_fecha, vep_moneda, vep_total FROM ventapintura_cab WHERE vep_codigo = ?")) {
            ps.setInt(1, codigo);
            try (ResultSet rs = ps.executeQuery()) {
                // Only the first row of the result is copied into the VO.
                if (rs.next()) {
                    vo.setVep_codigo(rs.getInt("vep_codigo"));
                    vo.setVep_cedula(rs.getString("vep_cedula"));
                    vo.setVep_fecha(rs.getString("vep_fecha"));
                    vo.setVep_moneda(rs.getInt("vep_moneda"));
                    vo.setVep_total(rs.getDouble("vep_total"));
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return vo;
    }

    // ANULA LA VENTA: MARCA DE BORRADO CON USUARIO, PC, FECHA Y MOTIVO
    public static boolean delete(VentaPinturaCabVO vo) {
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("UPDATE ventapintura_cab SET vep_borrado = ?, vep_usuarioborrado = ?, vep_pcborrado = ?,"
                        + " vep_fechasctborrado = ?, vep_motivoborrado = ? WHERE vep_codigo = ?")) {
            ps.setInt(1, vo.getVep_borrado());
            ps.setInt(2, vo.getVep_usuarioborrado());
            ps.setString(3, vo.getVep_pcborrado());
            ps.setString(4, vo.getVep_fechasctborrado());
            ps.setString(5, vo.getVep_motivoborrado());
            ps.setInt(6, vo.getVep_codigo());
            // Returns true when at least one row had that vep_codigo. A code with no row gives
            // false without any exception, so callers must check the result.
            return ps.executeUpdate() > 0;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }
}
