/*
 * Reads and writes paint products in productos_pintura. The lookups and max open their own
 * connections and print errors. They return an empty VO, an empty or partial list, or 0. insert
 * and modify use the caller's connection and throw SQLException. Both writes bind their first 19
 * parameters through datos, which returns 20, so the order in datos must match the leading columns
 * of both SQL strings.
 */
package Controler;

import Model.Productos_pinturaVO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import jdbc.Conexion;

public class DAOProductos_pintura {

    // PRODUCTO POR CODIGO DE BARRA (prp_cod 0 SI NO EXISTE)
    public static Productos_pinturaVO buscaProductos_pintura(String codigo) {
        Productos_pinturaVO p = new Productos_pinturaVO();
        try (Connection conn = Conexion.conectar();
                PreparedStatement ps = conn.prepareStatement("SELECT * FROM productos_pintura WHERE prp_codigo = ? AND prp_borrado = 0 ORDER BY prp_cod LIMIT 1")) {
            // Only the argument is trimmed; the stored prp_codigo is compared as it is. A null
            // codigo throws inside the try and is caught, giving the empty VO.
            ps.setString(1, codigo.trim());
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    // Only these fifteen fields are copied, even though every column is selected.
                    // The modification, creation and total-unit fields are left unset on the VO.
                    p.setPrp_cod(rs.getInt("prp_cod"));
                    p.setPrp_codigo(rs.getString("prp_codigo"));
                    p.setPrp_descripcion(rs.getString("prp_descripcion"));
                    p.setPrp_stock(rs.getDouble("prp_stock"));
                    p.setPrp_stockminimo(rs.getDouble("prp_stockminimo"));
                    p.setPrp_compra(rs.getDouble("prp_compra"));
                    p.setPrp_venta1(rs.getDouble("prp_venta1"));
                    p.setPrp_venta2(rs.getDouble("prp_venta2"));
                    p.setPrp_venta3(rs.getDouble("prp_venta3"));
                    p.setPrp_observacion(rs.getString("prp_observacion"));
                    p.setPrp_estado(rs.getInt("prp_estado"));
                    p.setPrp_categoria(rs.getInt("prp_categoria"));
                    p.setPrp_tipo(rs.getInt("prp_tipo"));
                    p.setPrp_unidad(rs.getInt("prp_unidad"));
                    p.setPrp_cantunidad(rs.getDouble("prp_cantunidad"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return p;
    }

    // PRODUCTOS CUYO CODIGO O DESCRIPCION CONTIENE EL TEXTO (BUSCADOR)
    public static List<Productos_pinturaVO> listar(String texto) {
        List<Productos_pinturaVO> lista = new ArrayList<>();
        try (Connection conn = Conexion.conectar();
                PreparedStatement ps = conn.prepareStatement("SELECT prp_codigo, prp_descripcion, prp_stock FROM productos_pintura "
                        + "WHERE prp_borrado = 0 AND (prp_codigo ILIKE ? OR prp_descripcion ILIKE ?) ORDER BY prp_descripcion")) {
            // ILIKE matches without regard to case. The text is wrapped in % on both sides, so an
            // empty string lists every non-deleted product, and a % or _ in the text acts as a
            // wildcard.
            ps.setString(1, "%" + texto + "%");
            ps.setString(2, "%" + texto + "%");
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // Only code, description and stock are filled, which is enough for a search
                    // list.
                    Productos_pinturaVO p = new Productos_pinturaVO();
                    p.setPrp_codigo(rs.getString("prp_codigo"));
                    p.setPrp_descripcion(rs.getString("prp_descripcion"));
                    p.setPrp_stock(rs.getDouble("prp_stock"));
                    lista.add(p);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lista;
    }

    /**
     * Returns 0 for an empty table and after any exception.
     */
    public static int max() {
        try (Connection conn = Conexion.conectar();
                PreparedStatement ps = conn.prepareStatement("SELECT COALESCE(MAX(prp_cod), 0) FROM productos_pintura");
                ResultSet rs = ps.executeQuery()) {
            if (rs.next()) {
                return rs.getInt(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void insert(Productos_pinturaVO p, Connection conn) throws SQLException {
        String sql = "INSERT INTO productos_pintura (prp_codigo, prp_descripcion, prp_stock, prp_stockminimo, prp_compra, prp_venta1, "
                + "prp_venta2, prp_venta3, prp_usuariomodificado, prp_fechamodificado, prp_maquinamodificado, prp_deposito, prp_observacion, "
                + "prp_estado, prp_categoria, prp_tipo, prp_unidad, prp_cantunidad, prp_totalunidad, prp_usuario, prp_fechaingreso, "
                + "prp_maquina, prp_borrado, prp_cod) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            // datos binds parameters 1 to 19 and returns 20. The creation fields then take 20 to
            // 23: usuario, fechaingreso, maquina and borrado. prp_cod goes last at 24, matching
            // the column list.
            int i = datos(ps, p);
            ps.setInt(i++, p.getPrp_usuario());
            ps.setString(i++, p.getPrp_fechaingreso());
            ps.setString(i++, p.getPrp_maquina());
            ps.setInt(i++, p.getPrp_borrado());
            ps.setInt(i, p.getPrp_cod());
            ps.executeUpdate();
        }
    }

    // ACTUALIZA LOS DATOS DEL PRODUCTO; EL ALTA (USUARIO, FECHA, MAQUINA) QUEDA COMO ESTABA
    public static void modify(Productos_pinturaVO p, Connection conn) throws SQLException {
        String sql = "UPDATE productos_pintura SET prp_codigo=?, prp_descripcion=?, prp_stock=?, prp_stockminimo=?, prp_compra=?, "
                + "prp_venta1=?, prp_venta2=?, prp_venta3=?, prp_usuariomodificado=?, prp_fechamodificado=?, prp_maquinamodificado=?, "
                + "prp_deposito=?, prp_observacion=?, prp_estado=?, prp_categoria=?, prp_tipo=?, prp_unidad=?, prp_cantunidad=?, "
                + "prp_totalunidad=? WHERE prp_cod=?";
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            // The index 20 returned by datos is the WHERE prp_cod placeholder, so no creation
            // field is ever touched by an update.
            ps.setInt(datos(ps, p), p.getPrp_cod());
            ps.executeUpdate();
        }
    }

    // LOS 19 DATOS COMUNES DE insert Y modify; DEVUELVE EL PROXIMO INDICE
    private static int datos(PreparedStatement ps, Productos_pinturaVO p) throws SQLException {
        // The parameter numbers are fixed here. A column added to one SQL string but not the
        // other, or inserted among these 19, would shift every binding after it.
        ps.setString(1, p.getPrp_codigo());
        ps.setString(2, p.getPrp_descripcion());
        ps.setDouble(3, p.getPrp_stock());
        ps.setDouble(4, p.getPrp_stockminimo());
        ps.setDouble(5, p.getPrp_compra());
        ps.setDouble(6, p.getPrp_venta1());
        ps.setDouble(7, p.getPrp_venta2());
        ps.setDouble(8, p.getPrp_venta3());
        ps.setInt(9, p.getPrp_usuariomodificado());
        ps.setString(10, p.getPrp_fechamodificado());
        ps.setString(11, p.getPrp_maquinamodificado());
        ps.setInt(12, p.getPrp_deposito());
        ps.setString(13, p.getPrp_observacion());
        ps.setInt(14, p.getPrp_estado());
        ps.setInt(15, p.getPrp_categoria());
        ps.setInt(16, p.getPrp_tipo());
        ps.setInt(17, p.getPrp_unidad());
        ps.setDouble(18, p.getPrp_cantunidad());
        ps.setDouble(19, p.getPrp_totalunidad());
        return 20;
    }
}
