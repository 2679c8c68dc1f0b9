/*
 * Handles the detail side of a paint sale. listar turns the ventapintura_det lines of one sale
 * into VOs, aumentaStock adds a quantity back to a product's stock, and imprimirnota fills and
 * opens the sale note report. listar and aumentaStock are static and manage their own connection.
 * imprimirnota is an instance method because it loads the compiled report through
 * getClass().getResource. The report takes no VOs: the caller passes rows as String arrays ordered
 * like CAMPOS, plus a header VO such as the one buscaVentapintura_cab returns.
 */
package Controler;

import Model.Productos_pinturaVO;
import Model.VentaPinturaCabVO;
import Model.VentaPinturaDetVO;
import Util.utGen;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import jdbc.Conexion;
import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;

public class DAOVentapintura_det {

    /**
     * Report field names, listed by their position in each row array. For example, the field
     * "precio" is at index 3, so getFieldValue returns filas.get(i)[3].
     */
    private static final String[] CAMPOS = {"codigo", "descripcion", "cantidad", "precio", "total", "chasis"};

    // LINEAS DE UNA VENTA, CON LA DESCRIPCION DEL PRODUCTO Y LA MONEDA DE LA CABECERA
    public static List<VentaPinturaDetVO> listar(int venta) {
        List<VentaPinturaDetVO> lista = new ArrayList<>();
        // Both joins are LEFT, so a line whose product or header is missing still appears. Its
        // descripcion becomes an empty string, and its moneda falls to GUARANIES because a null
        // vep_moneda fails the = 2 test.
        String sql = "SELECT vpd_codigo, vpd_codigopro, coalesce(prp_descripcion, '') AS descripcion, vpd_cantidad, vpd_compra, vpd_precio, vpd_monto,"
                + " CASE WHEN vep_moneda = 2 THEN 'DOLARES' ELSE 'GUARANIES' END AS moneda, vpd_chasis FROM ventapintura_det"
                + " LEFT JOIN productos_pintura ON prp_cod = vpd_id_pro LEFT JOIN ventapintura_cab ON vep_codigo = vpd_venta"
                + " WHERE vpd_venta = ? ORDER BY vpd_codigo";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setInt(1, venta);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    VentaPinturaDetVO vo = new VentaPinturaDetVO();
                    vo.setVpd_codigo(rs.getInt("vpd_codigo"));
                    vo.setVpd_codigopro(rs.getString("vpd_codigopro"));
                    vo.setVpd_detallepro(rs.getString("descripcion"));
                    vo.setVpd_cantidad(rs.getDouble("vpd_cantidad"));
                    vo.setVpd_compra(rs.getDouble("vpd_compra"));
                    vo.setVpd_precio(rs.getDouble("vpd_precio"));
                    vo.setVpd_monto(rs.getDouble("vpd_monto"));
                    vo.setVpd_moneda(rs.getString("moneda"));
                    vo.setVpd_chasis(rs.getString("vpd_chasis"));
                    lista.add(vo);
                }
            }
        } catch (SQLException e) {
            // On error the list built so far is returned, so an empty list can mean either no
            // lines or a failed query.
            e.printStackTrace();
        }
        return lista;
    }

    // DEVUELVE AL STOCK DEL PRODUCTO (POR SU CODIGO) LA CANTIDAD prp_stock DEL VO
    public static boolean aumentaStock(Productos_pinturaVO pro) {
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("UPDATE productos_pintura SET prp_stock = prp_stock + ? WHERE prp_codigo = ?")) {
            // The VO's prp_stock is the amount to add, not a new total. For example, 3 added to a
            // stored 10 gives 13, and a negative amount lowers the stock.
            ps.setDouble(1, pro.getPrp_stock());
            // Matches on the text code prp_codigo, while listar joins products by the numeric
            // prp_cod. The result is false if no product has that code.
            ps.setString(2, pro.getPrp_codigo());
            return ps.executeUpdate() > 0;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    // NOTA DE VENTA (reportes/notaventa.jasper) EN JasperViewer; filas {codigo, descripcion, cantidad, precio, total, chasis}.
    // EL LISTADO LA PIDE CON vista 1 (VISTA PREVIA), EL UNICO MODO QUE HAY
    public void imprimirnota(List<String[]> filas, VentaPinturaCabVO cab, String cliente, String tipoVenta, int vista) {
        try {
            URL url = getClass().getResource("/reportes/notaventa.jasper");
            JasperReport reporte = (JasperReport) JRLoader.loadObject(url);
            Map<String, Object> par = new HashMap<>();
            par.put("NRO", String.valueOf(cab.getVep_codigo()));
            par.put("FECHA", cab.getVep_fecha());
            par.put("CEDULA", cab.getVep_cedula());
            par.put("CLIENTE", cliente);
            par.put("TIPO", tipoVenta);
            // Same rule as the CASE in listar: only 2 prints DOLARES, and any other value prints
            // GUARANIES.
            par.put("MONEDA", cab.getVep_moneda() == 2 ? "DOLARES" : "GUARANIES");
            par.put("TOTAL", new utGen().cambDecimal(cab.getVep_total()));
            JRDataSource datos = new JRDataSource() {
                // Starts before the first row, so the first next() moves to index 0. With 2 rows,
                // next() returns true, true, then false.
                int i = -1;

                @Override
                public boolean next() {
                    return ++i < filas.size();
                }

                @Override
                public Object getFieldValue(JRField campo) {
                    // Searches CAMPOS by field name one entry at a time. A name not in CAMPOS
                    // yields null, and each row array needs at least six entries.
                    for (int c = 0; c < CAMPOS.length; c++) {
                        if (CAMPOS[c].equals(campo.getName())) {
                            return filas.get(i)[c];
                        }
                    }
                    return null;
                }
            };
            JasperPrint print = JasperFillManager.fillReport(reporte, par, datos);
            // Passing false keeps the application running when the viewer window is closed.
            JasperViewer visor = new JasperViewer(print, false);
            // LOS DIALOGOS MODALES QUE LO ABREN NO DEBEN BLOQUEAR EL VISOR
            visor.setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            visor.setVisible(true);
        } catch (JRException e) {
            e.printStackTrace();
        }
    }
}
