/*
 * Lists and adds paint classifications in clasificacion_pintura. Each method opens and closes its
 * own connection and prints errors instead of throwing them. insert does not generate clp_id; it
 * writes the id already set on the VO, and max reports the highest id in use.
 */
package Controler;

import Model.Clasificacion_pinturaVO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import jdbc.Conexion;

public class DAOClasificacion_pintura {

    public static List<Clasificacion_pinturaVO> listarClasificacion_pintura() {
        // On an error the list gathered so far is returned. An empty list can therefore mean
        // either no rows or a failure.
        List<Clasificacion_pinturaVO> lista = new ArrayList<>();
        try (Connection conn = Conexion.conectar();
                PreparedStatement ps = conn.prepareStatement("SELECT clp_id, clp_nombre FROM clasificacion_pintura ORDER BY clp_id");
                ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                Clasificacion_pinturaVO c = new Clasificacion_pinturaVO();
                c.setClp_id(rs.getInt("clp_id"));
                c.setClp_nombre(rs.getString("clp_nombre"));
                lista.add(c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lista;
    }

    /**
     * Returns 0 both for an empty table, through COALESCE, and after any exception.
     */
    public static int max() {
        try (Connection conn = Conexion.conectar();
                PreparedStatement ps = conn.prepareStatement("SELECT COALESCE(MAX(clp_id), 0) FROM clasificacion_pintura");
                ResultSet rs = ps.executeQuery()) {
            if (rs.next()) {
                return rs.getInt(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean insert(Clasificacion_pinturaVO c) {
        try (Connection conn = Conexion.conectar();
                PreparedStatement ps = conn.prepareStatement("INSERT INTO clasificacion_pintura (clp_id, clp_nombre) VALUES (?, ?)")) {
            ps.setInt(1, c.getClp_id());
            ps.setString(2, c.getClp_nombre());
            // True when at least one row was inserted. Any exception is printed and gives false.
            return ps.executeUpdate() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
