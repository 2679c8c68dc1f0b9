/*
 * Reads and updates savings accounts in cuenta_cajadeahorro on a connection owned by the caller.
 * Both calls can therefore run in one transaction, and SQLExceptions go back to the caller.
 * buscaCuenta_cajadeahorro fills a VO from the latest matching account. modifyMenos writes the
 * VO's two balances and its state back by ccj_id.
 */
package Controler;

import Model.Cuenta_cajadeahorroVO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DAOCuenta_cajadeahorro {

    // LA CUENTA ACTIVA Y NO BORRADA DEL CLIENTE; CCJ_ID 0 SI NO TIENE
    public static Cuenta_cajadeahorroVO buscaCuenta_cajadeahorro(Connection con, String cedula) throws SQLException {
        Cuenta_cajadeahorroVO vo = new Cuenta_cajadeahorroVO();
        String sql = "SELECT ccj_id, ccj_cliente, ccj_fechacreacion, ccj_saldodolares, ccj_saldoguaranies, ccj_detallecuenta,"
                + " ccj_borrado, ccj_estado FROM cuenta_cajadeahorro WHERE ccj_cliente = ? AND ccj_borrado = 0 AND ccj_estado = 0"
                + " ORDER BY ccj_id DESC LIMIT 1";
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            // A null cédula is bound as SQL NULL. Comparing with = NULL matches no row, so the
            // empty VO comes back.
            ps.setString(1, cedula == null ? null : cedula.trim());
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    vo.setCcj_id(rs.getInt("ccj_id"));
                    vo.setCcj_cliente(rs.getString("ccj_cliente"));
                    vo.setCcj_fechacreacion(rs.getString("ccj_fechacreacion"));
                    vo.setCcj_saldodolares(rs.getDouble("ccj_saldodolares"));
                    vo.setCcj_saldoguaranies(rs.getDouble("ccj_saldoguaranies"));
                    vo.setCcj_detallecuenta(rs.getString("ccj_detallecuenta"));
                    vo.setCcj_borrado(rs.getInt("ccj_borrado"));
                    vo.setCcj_estado(rs.getInt("ccj_estado"));
                }
            }
        }
        return vo;
    }

    // GUARDA LOS SALDOS Y EL ESTADO DE LA CUENTA
    public static void modifyMenos(Connection con, Cuenta_cajadeahorroVO vo) throws SQLException {
        // Only the dollar balance, the guaraní balance and the state are written. The row is
        // chosen by ccj_id, so the VO must carry the account's id, for example one read by
        // buscaCuenta_cajadeahorro.
        String sql = "UPDATE cuenta_cajadeahorro SET ccj_saldodolares = ?, ccj_saldoguaranies = ?, ccj_estado = ? WHERE ccj_id = ?";
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setDouble(1, vo.getCcj_saldodolares());
            ps.setDouble(2, vo.getCcj_saldoguaranies());
            ps.setInt(3, vo.getCcj_estado());
            ps.setInt(4, vo.getCcj_id());
            ps.executeUpdate();
        }
    }
}
