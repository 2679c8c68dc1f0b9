/*
 * Keeps stock quantities per product and location in movimiento_stock. The sum query opens its own
 * connection and returns 0 when nothing matches or on an error. The insert and update methods take
 * the caller's connection and throw SQLException, so they can share its transaction. Both the sum
 * and the updates ignore rows whose ms_borrado is not 0.
 */
package Controler;

import Model.Movimiento_stockVO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import jdbc.Conexion;

public class DAOMovimiento_stock {

    // CANTIDAD DEL PRODUCTO (CODIGO DE BARRA) EN UNA UBICACION: 1 DEPOSITO, 2 LABORATORIO, 3 SHOWROOM
    public static double retornarCantidadPorUbicacion(String codigo, int ubicacion) {
        try (Connection conn = Conexion.conectar();
                PreparedStatement ps = conn.prepareStatement("SELECT COALESCE(SUM(ms_cantidad), 0) FROM movimiento_stock "
                        + "WHERE ms_codproducto = ? AND ms_ubicacion = ? AND ms_borrado = 0")) {
            ps.setString(1, codigo);
            ps.setInt(2, ubicacion);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    return rs.getDouble(1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    // PRODUCTO PARA VENTA
    public static void insert(Movimiento_stockVO m, Connection conn) throws SQLException {
        // ms_unidad and ms_cantidad_unidad are not set here, so those columns get whatever the
        // table supplies for omitted columns.
        try (PreparedStatement ps = conn.prepareStatement("INSERT INTO movimiento_stock (ms_codproducto, ms_cantidad, ms_ubicacion, ms_idpro) "
                + "VALUES (?, ?, ?, ?)")) {
            ps.setString(1, m.getMs_codproducto());
            ps.setDouble(2, m.getMs_cantidad());
            ps.setInt(3, m.getMs_ubicacion());
            ps.setInt(4, m.getMs_idpro());
            ps.executeUpdate();
        }
    }

    // PRODUCTO PARA LABORATORIO: TAMBIEN LA MEDIDA Y LA CANTIDAD EN ESA MEDIDA
    public static void insertMateriaPrima(Movimiento_stockVO m, Connection conn) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement("INSERT INTO movimiento_stock (ms_codproducto, ms_cantidad, ms_ubicacion, ms_idpro, "
                + "ms_unidad, ms_cantidad_unidad) VALUES (?, ?, ?, ?, ?, ?)")) {
            ps.setString(1, m.getMs_codproducto());
            ps.setDouble(2, m.getMs_cantidad());
            ps.setInt(3, m.getMs_ubicacion());
            ps.setInt(4, m.getMs_idpro());
            ps.setInt(5, m.getMs_unidad());
            ps.setDouble(6, m.getMs_cantidad_unidad());
            ps.executeUpdate();
        }
    }

    /**
     * Writes the same quantity to every non-deleted row with that code and location. The new value
     * replaces the old one rather than being added to it.
     */
    public static void modifyMovimiento(int ubicacion, String codigo, double cantidad, Connection conn) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement("UPDATE movimiento_stock SET ms_cantidad = ? "
                + "WHERE ms_codproducto = ? AND ms_ubicacion = ? AND ms_borrado = 0")) {
            ps.setDouble(1, cantidad);
            ps.setString(2, codigo);
            ps.setInt(3, ubicacion);
            ps.executeUpdate();
        }
    }

    /**
     * Matches rows by ms_idpro, parsed from idProducto, instead of the ms_codproducto column used
     * by modifyMovimiento. Text that is not an integer throws NumberFormatException before the
     * update runs.
     */
    public static void modifyAdministrar(int ubicacion, String idProducto, double cantidad, int unidad, double cantidadUnidad,
            Connection conn) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement("UPDATE movimiento_stock SET ms_cantidad = ?, ms_unidad = ?, ms_cantidad_unidad = ? "
                + "WHERE ms_idpro = ? AND ms_ubicacion = ? AND ms_borrado = 0")) {
            ps.setDouble(1, cantidad);
            ps.setInt(2, unidad);
            ps.setDouble(3, cantidadUnidad);
            ps.setInt(4, Integer.parseInt(idProducto.trim()));
            ps.setInt(5, ubicacion);
            ps.executeUpdate();
        }
    }
}
