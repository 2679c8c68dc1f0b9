/*
 * Reads pc_deposito and pc_implegalrecibo from pancontrol into a PanControlVO on its own
 * connection.
 */
package Controler;

import Model.PanControlVO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import jdbc.Conexion;

public class DAOPanControl {

    // LA FILA UNICA DE pancontrol (VO VACIO SI NO HAY)
    public static PanControlVO busca() {
        PanControlVO vo = new PanControlVO();
        try (Connection conn = Conexion.conectar();
                PreparedStatement ps = conn.prepareStatement("SELECT pc_deposito, pc_implegalrecibo FROM pancontrol LIMIT 1");
                ResultSet rs = ps.executeQuery()) {
            if (rs.next()) {
                vo.setPc_deposito(rs.getInt("pc_deposito"));
                vo.setPc_implegalRecibo(rs.getString("pc_implegalrecibo"));
            }
        } catch (Exception e) {
            // An error is printed and leaves the VO as empty as when the table has no row.
            e.printStackTrace();
        }
        return vo;
    }
}
