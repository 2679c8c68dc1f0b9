/*
 * Writes other-income records to otros_ingresos on a connection owned by the caller. ultimoCod
 * reads the highest oi_codigo, or 0 when the table is empty. insert runs both of its statements on
 * that same connection, and any SQLException goes back to the caller.
 */
package Controler;

import Model.Otros_ingresosVO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DAOOtros_ingresos {

    public static int ultimoCod(Connection con) throws SQLException {
        try (PreparedStatement ps = con.prepareStatement("SELECT coalesce(max(oi_codigo), 0) FROM otros_ingresos");
                ResultSet rs = ps.executeQuery()) {
            return rs.next() ? rs.getInt(1) : 0;
        }
    }

    // INSERTA CON EL CODIGO DADO Y LLEVA LA SECUENCIA (LA USAN LOS INSERT SIN CODIGO) HASTA EL MAYOR CODIGO
    public static void insert(Connection con, Otros_ingresosVO vo, String concepto) throws SQLException {
        String sql = "INSERT INTO otros_ingresos (oi_codigo, oi_fecha, oi_factura, oi_detalle, oi_monto, oi_tipo, oi_borrado, oi_moneda,"
                + " oi_usuario, oi_operacion, oi_caja, oi_concepto) VALUES (?, to_timestamp(?, 'dd/MM/yyyy'), ?,?,?,?,?,?,?,?,?,?)";
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setInt(1, vo.getOi_codigo());
            ps.setString(2, vo.getOi_fecha());
            ps.setString(3, vo.getOi_factura());
            ps.setString(4, vo.getOi_detalle());
            ps.setDouble(5, vo.getOi_monto());
            ps.setInt(6, vo.getOi_tipo());
            ps.setInt(7, vo.getOi_borrado());
            ps.setInt(8, vo.getOi_moneda());
            ps.setInt(9, vo.getOi_usuario());
            ps.setInt(10, vo.getOi_operacion());
            ps.setInt(11, vo.getOi_caja());
            ps.setString(12, concepto);
            ps.executeUpdate();
        }
        // setval to the maximum makes the sequence's next value max + 1. For example, when 57 is
        // the highest code, the next generated code is 58.
        try (PreparedStatement ps = con.prepareStatement("SELECT setval(pg_get_serial_sequence('otros_ingresos', 'oi_codigo'),"
                + " (SELECT max(oi_codigo) FROM otros_ingresos))")) {
            ps.execute();
        }
    }
}
