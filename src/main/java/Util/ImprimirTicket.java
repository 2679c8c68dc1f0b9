/*
 * Reads the ticket footer message from row 1 of the parametro table and returns it in a new
 * ParametroVO whose message starts as an empty string.
 */
package Util;

import Model.ParametroVO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import jdbc.Conexion;

// DATOS DEL TICKET
public class ImprimirTicket {

    // FILA 1 DE PARAMETRO: EL MENSAJE DEL PIE DEL TICKET ("" SI NO HAY)
    public static ParametroVO buscaPar() {
        ParametroVO par = new ParametroVO();
        par.setMessa("");
        try (Connection c = Conexion.conectar();
                PreparedStatement ps = c.prepareStatement("SELECT par_mensaje FROM parametro WHERE par_id=?")) {
            ps.setInt(1, 1);
            try (ResultSet rs = ps.executeQuery()) {
                // A missing row or a null column leaves that empty message; any connection or
                // query failure is only printed, and the same object is still returned.
                if (rs.next() && rs.getString("par_mensaje") != null) {
                    par.setMessa(rs.getString("par_mensaje"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return par;
    }
}
