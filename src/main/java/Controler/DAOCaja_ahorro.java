/*
 * Reads from caja_ahorro on a connection the caller supplies and keeps. The query runs inside
 * whatever transaction that connection is in, and SQLExceptions propagate to the caller.
 */
package Controler;

import Model.Caja_ahorroVO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DAOCaja_ahorro {

    // ULTIMO MOVIMIENTO VIGENTE DE LA CUENTA (DE EL SE TOMA EL VENDEDOR); VACIO CON CODIGO 0 SI NO HAY
    public static Caja_ahorroVO buscarxCuenta(Connection con, String cuenta) throws SQLException {
        Caja_ahorroVO vo = new Caja_ahorroVO();
        String sql = "SELECT cah_codigo, cah_cedula, cah_moneda, cah_observacion, cah_monto, cah_fecha, cah_hora, cah_vendedor"
                + " FROM caja_ahorro WHERE cah_codigocuenta = ? AND cah_borrado = 0 ORDER BY cah_codigo DESC LIMIT 1";
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            // cuenta is trimmed and parsed as an integer. Non-numeric text throws
            // NumberFormatException, which is not a SQLException, so it reaches the caller
            // unchecked.
            ps.setInt(1, Integer.parseInt(cuenta.trim()));
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    vo.setCah_codigo(rs.getInt("cah_codigo"));
                    vo.setCah_cedula(rs.getString("cah_cedula"));
                    vo.setCah_moneda(rs.getInt("cah_moneda"));
                    vo.setCah_observacion(rs.getString("cah_observacion"));
                    vo.setCah_monto(rs.getDouble("cah_monto"));
                    vo.setCah_fecha(rs.getString("cah_fecha"));
                    vo.setCah_hora(rs.getString("cah_hora"));
                    vo.setCah_vendedor(rs.getInt("cah_vendedor"));
                }
            }
        }
        return vo;
    }
}
