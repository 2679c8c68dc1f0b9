/*
 * Looks up a paint client by cédula on its own connection. It returns a fresh VO holding only id,
 * cédula and name.
 */
package Controler;

import Model.Cliente_pinturaVO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import jdbc.Conexion;

public class DAOCliente_pintura {

    // EL CLIENTE POR SU CEDULA; cli_id 0 SI NO EXISTE
    public static Cliente_pinturaVO buscarClienteReducido(Cliente_pinturaVO cli) {
        Cliente_pinturaVO vo = new Cliente_pinturaVO();
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("SELECT cli_id, cli_cedula, cli_nombre FROM cliente_pintura WHERE trim(cli_cedula) = trim(?)")) {
            ps.setString(1, cli.getCli_cedula());
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    vo.setCli_id(rs.getInt("cli_id"));
                    vo.setCli_cedula(rs.getString("cli_cedula"));
                    vo.setCli_nombre(rs.getString("cli_nombre"));
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return vo;
    }
}
