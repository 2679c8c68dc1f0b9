/*
 * Reads the last expense code from gasto and inserts expenses, in two forms. The overloads that
 * take a Connection run in the caller's transaction and throw SQLException. The overloads without
 * one open their own connection, delegate to the first pair, and turn failures into 0 or false.
 */
package Controler;

import Model.GastoVO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import jdbc.Conexion;

public class DAOGasto {

    /**
     * Twelve placeholders. The bind order in alta(Connection, GastoVO) must follow this column
     * list exactly.
     */
    private static final String ALTA = "INSERT INTO gasto (g_codigo, g_caja, g_fecha, g_monto, g_moneda, g_usuario, g_fechacarga,"
            + " g_motivo, g_deposito, g_tipgasto, g_valor, g_ingresarencaja) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";

    // ULTIMO CODIGO DE GASTO DENTRO DE LA TRANSACCION DEL LLAMADOR
    public static int ultimoCod(Connection con) throws SQLException {
        try (PreparedStatement ps = con.prepareStatement("SELECT coalesce(max(g_codigo), 0) FROM gasto");
                ResultSet rs = ps.executeQuery()) {
            return rs.next() ? rs.getInt(1) : 0;
        }
    }

    public static void alta(Connection con, GastoVO g) throws SQLException {
        try (PreparedStatement ps = con.prepareStatement(ALTA)) {
            // g_codigo comes from the VO, so no code is generated here.
            ps.setInt(1, g.getCodigo());
            ps.setString(2, g.getCaja());
            ps.setString(3, g.getFecha());
            ps.setDouble(4, g.getMonto());
            ps.setInt(5, g.getMoneda());
            ps.setInt(6, g.getUsuario());
            ps.setString(7, g.getFechacarga());
            ps.setString(8, g.getMotivo());
            ps.setInt(9, g.getG_deposito());
            ps.setInt(10, g.getG_tipgasto());
            ps.setDouble(11, g.getValor());
            ps.setInt(12, g.getIngresarencaja());
            ps.executeUpdate();
        }
    }

    public static int ultimoCod() {
        // The connection opened here is closed by try-with-resources after the delegate returns or
        // throws.
        try (Connection con = Conexion.conectar()) {
            return ultimoCod(con);
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static boolean alta(GastoVO g) {
        try (Connection con = Conexion.conectar()) {
            alta(con, g);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }
}
