/*
 * Before each test, seeds a user, a category, an expense type, two clients, two products, seven
 * sales with lines, a stock movement and expenses, all in reserved code ranges. After each test it
 * deletes those rows and closes the form and any window still showing. Helpers open the form as
 * its main does and keep it in d; reach its fields by name; search on F; and read or select the
 * rows of tabla_cab. Every helper that reads d needs abrir to have run first.
 */
package formularios.Pinturas;

import static soporte.Soporte.enEDT;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import soporte.Soporte;

// DATOS Y AYUDAS DE LAS PRUEBAS DE VENTAS: VENTAS 961001-961007, CLIENTES 96001001 (A) Y 96001002 (B, NORTEX), USUARIO 961989
public abstract class VentaBase {


    /**
     * A and B are the client cedulas; F is the day/month/year date of the sales in range.
     */
    static final String A = "96001001", B = "96001002", F = "15/03/2011";
    /**
     * Today's date as utGen formats it; 961007 carries it so the opening search finds a row.
     */
    final String hoy = new Util.utGen().fechaActual();
    /**
     * Null until abrir runs; borrar disposes it.
     */
    FormNewListadoVentaPintura d;

    @Before
    public void sembrar() throws Exception {
        // Cleaning first removes rows left by an interrupted run that would clash with the
        // inserts.
        borrar();
        // Column list shared by the seven sale rows: 961005 is voided, 961006 falls in April and
        // 961004 is marked paid with its entrega equal to its total.
        String cab = "INSERT INTO ventapintura_cab (vep_codigo, vep_fecha, vep_observacion, vep_cedula, vep_tipo, vep_pagadocredito, vep_moneda,"
                + " vep_total, vep_compra, vep_factura, vep_usuario, vep_entrega, vep_borrado) VALUES ";
        // One multi-statement string, run in order so parent rows exist before the details and
        // movements that use their codes.
        Soporte.sql("INSERT INTO usuario VALUES (961989, 'VENT_USER');"
                + "INSERT INTO clasificacion_pintura VALUES (9601, 'VENT CAT');"
                + "INSERT INTO tip_gasto_pintura VALUES (9601, 'VENT TIPO');"
                + "INSERT INTO cliente_pintura (cli_cedula, cli_nombre, cli_empresa) VALUES ('" + A + "', 'VENT CLIENTE A', 0), ('" + B + "', 'VENT NORTEX B', 1);"
                + "INSERT INTO productos_pintura (prp_cod, prp_codigo, prp_descripcion, prp_stock, prp_categoria) VALUES"
                + " (961001, 'VENTP1', 'VENT ROJO', 10, 9601), (961002, 'VENTP2', 'VENT BARNIZ', 5, 0);"
                + cab + "(961001, '" + F + "', 'VENT CONTADO', '" + A + "', 0, 0, 1, 150000, 100000, '001-VENT', 961989, 150000, 0),"
                + " (961002, '" + F + "', 'VENT OBS CREDITO', '" + A + "', 1, 0, 1, 200000, 120000, '', 961989, 0, 0),"
                + " (961003, '" + F + "', 'VENT DOLARES', '" + B + "', 1, 0, 2, 300, 200, '', 961989, 0, 0),"
                + " (961004, '" + F + "', 'VENT PAGADO', '" + B + "', 1, 1, 1, 80000, 50000, '', 961989, 80000, 0),"
                + " (961005, '" + F + "', 'VENT BORRADA', '" + A + "', 0, 0, 1, 999, 0, '', 961989, 0, 1),"
                + " (961006, '16/04/2011', 'VENT FUERA', '" + A + "', 0, 0, 1, 777, 0, '', 961989, 0, 0),"
                + " (961007, '" + hoy + "', 'VENT HOY', '" + A + "', 0, 0, 1, 1000, 500, '', 961989, 1000, 0);"
                + "INSERT INTO ventapintura_det (vpd_venta, vpd_id_pro, vpd_codigopro, vpd_cantidad, vpd_compra, vpd_precio, vpd_monto, vpd_chasis, vpd_pieza) VALUES"
                + " (961001, 961001, 'VENTP1', 3, 100000, 50000, 150000, '', 0), (961002, 961002, 'VENTP2', 2, 120000, 100000, 200000, 'VENCH1', 2),"
                + " (961003, 961001, 'VENTP1', 1, 200, 300, 300, '', 0), (961004, 961002, 'VENTP2', 1, 50000, 80000, 80000, '', 0);"
                + "INSERT INTO entrasale_pintura (esp_venta, esp_monto, esp_moneda, esp_fecha, esp_usuario) VALUES (961001, 150000, 1, '" + F + "', 961989);"
                + "INSERT INTO gasto_pintura (gp_fecha, gp_tipgasto, gp_monto, gp_moneda, gp_usuario) VALUES"
                + " ('" + F + "', 1, 25000, 1, 961989), ('" + F + "', 1, 10, 2, 961989), ('" + F + "', 9601, 999, 1, 961989);"
                + "INSERT INTO gasto (g_codigo, g_fecha, g_monto, g_moneda, g_usuario, g_tipgasto) VALUES (961001, '" + F + "', 5000, 1, 961989, 80), (961002, '" + F + "', 1, 2, 961989, 80);"
                + "INSERT INTO productos (pro_codori, pro_moneda) VALUES ('VENTCHASIS1', 2)");
    }

    @After
    public void borrar() throws Exception {
        // The form is closed before its rows disappear.
        if (d != null) enEDT(d::dispose);
        // TAMBIEN UN AVISO QUE UNA PRUEBA FALLIDA DEJO ABIERTO
        for (Window w : Window.getWindows()) if (w.isShowing()) SwingUtilities.invokeAndWait(w::dispose);
        // Children go before their parents (movements and lines before headers), and rows made by
        // user 1989 in the payment test are removed too.
        Soporte.sql("DELETE FROM entrasale_pintura WHERE esp_venta BETWEEN 961001 AND 961099;"
                + "DELETE FROM ventapintura_det WHERE vpd_venta BETWEEN 961001 AND 961099;"
                + "DELETE FROM ventapintura_cab WHERE vep_codigo BETWEEN 961001 AND 961099;"
                + "DELETE FROM cliente_pintura WHERE cli_cedula IN ('" + A + "', '" + B + "');"
                + "DELETE FROM productos_pintura WHERE prp_cod IN (961001, 961002);"
                + "DELETE FROM clasificacion_pintura WHERE clp_id = 9601; DELETE FROM tip_gasto_pintura WHERE t_codigo = 9601;"
                + "DELETE FROM gasto_pintura WHERE gp_usuario = 961989; DELETE FROM gasto WHERE g_usuario IN (961989, 1989);"
                + "DELETE FROM otros_ingresos WHERE oi_usuario IN (961989, 1989); DELETE FROM usuario WHERE us_nro = 961989;"
                + "DELETE FROM productos WHERE pro_codori = 'VENTCHASIS1'");
    }

    // COMO EL INICIO: main CON EL USUARIO COMO ARGUMENTO (windowOpened BUSCA DESDE EL PRIMERO DEL MES)
    void abrir(String... usuario) throws Exception {
        // The pause and the empty event-thread task give the opening search time to fill the table
        // before tests read it.
        FormNewListadoVentaPintura.main(usuario);
        d = Soporte.esperar(FormNewListadoVentaPintura.class);
        Soporte.pausa(300);
        enEDT(() -> { });
    }

    <T> T c(String nombre) throws Exception {
        // Reads a field of the form by name reflectively; the return type is inferred from the
        // caller, so a wrong cast fails at the call site.
        return Soporte.campo(d, nombre);
    }

    // LA FECHA F EN DESDE Y HASTA Y BUSCAR
    void buscar2011() throws Exception {
        // Both dates and the click run in a single event-thread task, so the search sees both
        // dates.
        enEDT(() -> {
            ((com.toedter.calendar.JDateChooser) c("txtDesdeFecha")).setDate(new Util.utGen().stringData(F));
            ((com.toedter.calendar.JDateChooser) c("txtHastaFecha")).setDate(new Util.utGen().stringData(F));
            FormNewListadoVentaPintura.jButtonBuscar.doClick();
        });
    }

    // NROS DE OPERACION QUE MUESTRA LA TABLA
    List<String> nros() throws Exception {
        JTable t = c("tabla_cab");
        List<String> l = new ArrayList<>();
        // Reads column 0 in view order, so sorting and column filters change the list.
        for (int i = 0; i < t.getRowCount(); i++) l.add(t.getValueAt(i, 0).toString());
        return l;
    }

    void clic(int veces) throws Exception {
        // A synthetic click at (5,5) with the given count is passed straight to the handler; it
        // acts on the row chosen beforehand with elegir.
        enEDT(() -> Soporte.llamar(d, "tabla_cabMouseClicked", new MouseEvent(c("tabla_cab"), MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, veces, false)));
    }

    // LAS FILAS DE LA TABLA: CELDAS CON "|", FILAS CON ";"
    static String filas(JTable t) {
        StringBuilder sb = new StringBuilder();
        int n = t.getColumnCount();
        for (int i = 0; i < t.getRowCount(); i++)
            for (int j = 0; j < n; j++) sb.append(t.getValueAt(i, j)).append(j < n - 1 ? "|" : ";");
        return sb.toString();
    }

    void elegir(String nro) throws Exception {
        JTable t = c("tabla_cab");
        // Works on the view index, so the number must be visible in the table.
        enEDT(() -> { int f = nros().indexOf(nro); t.setRowSelectionInterval(f, f); });
    }

    String txt(String label) throws Exception {
        // The total fields are JLabels and are read as such.
        return ((javax.swing.JLabel) c(label)).getText();
    }
}
