/*
 * Records gain and loss entries in ganancia_perdida, with each method on its own connection. max
 * returns the highest gse_id, or 0 for an empty table or on an error. insert writes the id carried
 * by the VO together with the other ten columns, in placeholder order.
 */
package Controler;

import Model.Ganancia_perdidaVO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import jdbc.Conexion;

public class DAOGanancia_perdida {

    public static int max() {
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("SELECT coalesce(max(gse_id), 0) FROM ganancia_perdida");
                ResultSet rs = ps.executeQuery()) {
            return rs.next() ? rs.getInt(1) : 0;
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static boolean insert(Ganancia_perdidaVO vo) {
        String sql = "INSERT INTO ganancia_perdida (gse_id, gse_chasis, gse_cedula, gse_monto, gse_moneda, gse_fecha, gse_motivo,"
                + " gse_borrado, gse_pc, gse_usuario, gse_tipo) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setInt(1, vo.getGse_id());
            ps.setString(2, vo.getGse_chasis());
            ps.setString(3, vo.getGse_cedula());
            ps.setDouble(4, vo.getGse_monto());
            ps.setInt(5, vo.getGse_moneda());
            ps.setString(6, vo.getGse_fecha());
            ps.setString(7, vo.getGse_motivo());
            ps.setInt(8, vo.getGse_borrado());
            ps.setString(9, vo.getGse_pc());
            ps.setInt(10, vo.getGse_usuario());
            ps.setInt(11, vo.getGse_tipo());
            // Returns true once executeUpdate completes without an exception, whatever the row
            // count. A SQLException is printed and gives false.
            ps.executeUpdate();
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }
}
