/*
 * Runs FormListadoCajaDeAhorros end to end against the main and cloud databases. Before each test
 * datos rebuilds the fixture rows, and abrir starts the form through main with user 7 and searches
 * for CJTALFA. Actions that open dialogs are paired with an answering thread from responder,
 * started first and joined afterwards, and the results are checked on form fields or read back
 * with valor and valorNube.
 */
package Balance.CajaAhorro;

import static org.junit.Assert.*;
import static soporte.Soporte.*;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// CUENTAS 98001..98005 DE LOS CLIENTES CJT-1..CJT-5 (TODOS "CJTALFA"); VEHICULOS CJT-CH1 (LIBRE), CJT-CH2 (SEÑADO), CJT-FALLA
public class FormListadoCajaDeAhorrosTest {

    /**
     * Held in a field so cerrar can dispose the form even when an assertion failed.
     */
    private FormListadoCajaDeAhorros f;

    @Before
    public void datos() throws Exception {
        // Deletes come before inserts, so every test starts from the same rows even after a run
        // that stopped midway. Only 98005 has ccj_estado 1, so the open accounts hold 1.000.000 +
        // 500.000 + 800.000 = 2.300.000 guaraníes and 3.000 dollars.
        sql("DELETE FROM gasto WHERE g_motivo LIKE '%CJT-%'; DELETE FROM otros_ingresos WHERE oi_detalle LIKE '%CJT-%';"
                + "DELETE FROM ganancia_perdida WHERE gse_cedula LIKE 'CJT-%'; DELETE FROM senadetalle WHERE sen_cliente LIKE 'CJT-%';"
                + "DELETE FROM caja_ahorro WHERE cah_codigocuenta BETWEEN 98001 AND 98005; DELETE FROM cuenta_cajadeahorro WHERE ccj_id BETWEEN 98001 AND 98005;"
                + "DELETE FROM clientes WHERE cli_cedula LIKE 'CJT-%'; DELETE FROM empleado WHERE emp_nro = 9801; DELETE FROM productos WHERE pro_codori LIKE 'CJT-%';"
                + "INSERT INTO empleado VALUES (9801, 'RAUL', 'VENDEDOR');"
                + "INSERT INTO clientes VALUES ('CJT-1','CJTALFA','PEREZ'),('CJT-2','CJTALFA','GOMEZ'),('CJT-3','CJTALFA','RUIZ'),('CJT-4','CJTALFA','SOSA'),('CJT-5','CJTALFA','VERA');"
                + "INSERT INTO cuenta_cajadeahorro (ccj_id, ccj_cliente, ccj_fechacreacion, ccj_saldodolares, ccj_saldoguaranies, ccj_detallecuenta, ccj_estado) VALUES"
                + " (98001,'CJT-1','10/01/2023',0,1000000,'AUTO',0),(98002,'CJT-2','10/06/2023',3000,0,'DOLARES',0),(98003,'CJT-3','10/06/2023',0,500000,'ANULAR',0),"
                + " (98004,'CJT-4','10/06/2023',0,800000,'REGLAS',0),(98005,'CJT-5','10/06/2023',0,0,'CERRADA',1);"
                + "INSERT INTO caja_ahorro (cah_cedula, cah_moneda, cah_observacion, cah_monto, cah_fecha, cah_hora, cah_vendedor, cah_codigocuenta, cah_estado) VALUES"
                + " ('CJT-1',1,'DEP UNO',600000,'10/01/2023','08:00:00',9801,98001,0),('CJT-1',1,'DEP DOS',400000,'11/01/2023','09:00:00',9801,98001,0),"
                + " ('CJT-2',2,'DEP US',3000,'10/06/2023','10:00:00',9801,98002,0),('CJT-4',1,'DEP',800000,'10/06/2023','10:00:00',9801,98004,0),"
                + " ('CJT-5',1,'DEP VIEJO',100,'10/06/2023','10:00:00',9801,98005,1);"
                + "INSERT INTO productos (pro_codori, pro_descri, pro_sena) VALUES ('CJT-CH1','HILUX CJT',0),('CJT-CH2','COROLLA CJT',1),('CJT-FALLA','RAV4 CJT',0)");
        // Only CJT-CH1 goes into the cloud database, so the F3 test can see its reservation in
        // both bases; senhaaduana is emptied for the F5 case.
        sqlNube("DELETE FROM productos WHERE pro_codori LIKE 'CJT-%'; DELETE FROM senhaaduana WHERE s_cliente LIKE 'CJT-%';"
                + "INSERT INTO productos (pro_codori, pro_descri, pro_sena) VALUES ('CJT-CH1','HILUX CJT',0)");
    }

    @After
    public void cerrar() throws Exception {
        // JUnit makes a new instance per test, so f is null unless abrir got as far as finding the
        // form.
        if (f != null) enEDT(f::dispose);
    }

    // COMO EL INICIO: main CON EL USUARIO 7 COMO ARGUMENTO
    private FormListadoCajaDeAhorros abrir() throws Exception {
        // The argument is the user id; later checks expect 7 in g_usuario, gse_usuario and the
        // stored deletion reason.
        FormListadoCajaDeAhorros.main(new String[]{"7"});
        f = esperar(FormListadoCajaDeAhorros.class);
        enEDT(() -> {
            ((JTextField) campo(f, "txtCliente")).setText("CJTALFA");
            FormListadoCajaDeAhorros.btnBuscar.doClick();
        });
        return f;
    }

    /**
     * Selects the row whose first column equals id; if none matches nothing is selected and the
     * check below fails, instead of a wrong row being used.
     */
    private JTable elegir(FormListadoCajaDeAhorros f, String id) throws Exception {
        JTable t = campo(f, "tabla");
        enEDT(() -> {
            for (int i = 0; i < t.getRowCount(); i++) {
                if (t.getValueAt(i, 0).equals(id)) {
                    t.setRowSelectionInterval(i, i);
                }
            }
        });
        assertEquals(id, t.getValueAt(t.getSelectedRow(), 0));
        return t;
    }

    /**
     * The answering thread starts before the key event so it can answer the handler's dialogs
     * while that call is still running; the join waits at most 20 seconds, so a missing dialog
     * fails the assertions instead of hanging.
     */
    private void tecla(FormListadoCajaDeAhorros f, String id, int tecla, String[]... respuestas) throws Exception {
        JTable t = elegir(f, id);
        Thread r = responder(respuestas);
        enEDT(() -> llamar(f, "tablaKeyPressed", new KeyEvent(t, KeyEvent.KEY_PRESSED, 0, 0, tecla, KeyEvent.CHAR_UNDEFINED)));
        r.join(20000);
    }

    private static String texto(Object o, String campo) throws Exception {
        return ((JLabel) campo(o, campo)).getText();
    }

    /**
     * Four rows, since 98005 is outside the default state filter; amount labels use '.' for
     * thousands and ',' for decimals.
     */
    @Test
    public void listadoConFiltrosYTotales() throws Exception {
        FormListadoCajaDeAhorros f = abrir();
        JTable t = campo(f, "tabla");
        assertEquals(4, t.getRowCount());
        assertEquals("4", texto(f, "txtCantidad"));
        assertEquals("3.000,00", texto(f, "txtDolares"));
        assertEquals("2.300.000,00", texto(f, "txtGuaranies"));
        elegir(f, "98001");
        assertEquals("CJT-1 - CJTALFA PEREZ", t.getValueAt(t.getSelectedRow(), 1));
        assertEquals("1.000.000,00", t.getValueAt(t.getSelectedRow(), 4));
        // Lower case and a doubled space still find exactly CJT-1's account, so the name match
        // must ignore both.
        enEDT(() -> {
            ((JTextField) campo(f, "txtCliente")).setText("cjtalfa  perez");
            FormListadoCajaDeAhorros.btnBuscar.doClick();
        });
        assertEquals(1, t.getRowCount());
        // With chkFechaCarga ticked, only 98001, created in January 2023, falls inside the range.
        enEDT(() -> {
            ((JTextField) campo(f, "txtCliente")).setText("CJT-");
            ((javax.swing.JCheckBox) campo(f, "chkFechaCarga")).setSelected(true);
            SimpleDateFormat d = new SimpleDateFormat("dd/MM/yyyy");
            ((com.toedter.calendar.JDateChooser) campo(f, "txtDesdeFecha")).setDate(d.parse("01/01/2023"));
            ((com.toedter.calendar.JDateChooser) campo(f, "txtHastaFecha")).setDate(d.parse("31/01/2023"));
            FormListadoCajaDeAhorros.btnBuscar.doClick();
        });
        assertEquals(1, t.getRowCount());
        assertEquals("98001", t.getValueAt(0, 0));
        // Without the date filter, state index 1 leaves only 98005, whose zero guaraní balance
        // shows as 0,00.
        enEDT(() -> {
            ((javax.swing.JCheckBox) campo(f, "chkFechaCarga")).setSelected(false);
            ((JComboBox<?>) campo(f, "cmbCuentaEstado")).setSelectedIndex(1);
            FormListadoCajaDeAhorros.btnBuscar.doClick();
        });
        assertEquals(1, t.getRowCount());
        assertEquals("98005", t.getValueAt(0, 0));
        assertEquals("0,00", texto(f, "txtGuaranies"));
    }

    /**
     * A single click fills tbcuenta with the account's deposits; a double click opens
     * FormDetalleCuenta.
     */
    @Test
    public void movimientosAlClicYDetalleAlDobleClic() throws Exception {
        FormListadoCajaDeAhorros f = abrir();
        JTable t = elegir(f, "98001");
        JTable mov = campo(f, "tbcuenta");
        // Click count 1; row 0 is the earlier deposit, 600.000 at 08:00, with currency 1 shown as
        // GUARANIES.
        enEDT(() -> llamar(f, "tablaMouseClicked", new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
        assertEquals(2, mov.getRowCount());
        assertEquals("10/01/2023 08:00:00", mov.getValueAt(0, 1));
        assertEquals("GUARANIES", mov.getValueAt(0, 2));
        assertEquals("600.000,00", mov.getValueAt(0, 3));
        assertEquals("RAUL VENDEDOR", mov.getValueAt(0, 5));
        String[] det = new String[1];
        // Started before the double click so it is already waiting when the detail window opens;
        // it reads the window, closes it with F11 SALIR, and row 1 is the second deposit.
        Thread lector = new Thread(() -> {
            FormDetalleCuenta d = esperar(FormDetalleCuenta.class);
            JTable dt = buscar(d, JTable.class, null);
            det[0] = d.txtCli.getText() + "|" + dt.getRowCount() + "|" + dt.getValueAt(1, 4) + "|" + dt.getValueAt(1, 5);
            buscar(d, JButton.class, "F11 SALIR").doClick();
        });
        lector.start();
        enEDT(() -> llamar(f, "tablaMouseClicked", new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false)));
        lector.join(20000);
        assertEquals("CJT-1 - CJTALFA PEREZ|2|DEP DOS|RAUL VENDEDOR", det[0]);
    }

    /**
     * F3 reserves a stock vehicle with the whole balance: the 1.000.000 leaves as a type 16
     * expense and returns as a type 44 income, the product is marked reserved for CJT-1 in both
     * databases, and 98001 ends with zero balance, state 1 and no active deposits.
     */
    @Test
    public void f3SeniaVehiculoEnStock() throws Exception {
        FormListadoCajaDeAhorros f = abrir();
        tecla(f, "98001", KeyEvent.VK_F3, new String[]{null, "SI"}, new String[]{"CJT-CH1", "SELECCIONAR"}, new String[]{null, OK});
        assertEquals("OPERACIÓN COMPLETADA DE MANERA EXITOSA!!", mensaje);
        assertEquals("16|1000000|1|7|1", valor("SELECT g_tipgasto||'|'||g_monto||'|'||g_moneda||'|'||g_usuario||'|'||g_ingresarencaja FROM gasto WHERE g_motivo LIKE '%CJT-CH1'"));
        assertEquals("0|1", valor("SELECT ccj_saldoguaranies||'|'||ccj_estado FROM cuenta_cajadeahorro WHERE ccj_id = 98001"));
        assertEquals("0", valor("SELECT count(*) FROM caja_ahorro WHERE cah_codigocuenta = 98001 AND cah_estado = 0"));
        assertEquals("44|1000000|SEÑA VEHICULO", valor("SELECT oi_tipo||'|'||oi_monto||'|'||oi_concepto FROM otros_ingresos WHERE oi_detalle LIKE '%CJT-CH1'"));
        String sena = "SELECT pro_sena||'|'||pro_cantidadsena||'|'||pro_clientesena||'|'||pro_monedasena FROM productos WHERE pro_codori = 'CJT-CH1'";
        assertEquals("1|1000000|CJT-1|1", valor(sena));
        assertEquals("1|1000000|CJT-1|1", valorNube(sena));
        assertEquals("98001|1000000|9801|0", valor("SELECT sen_ingresoegreso||'|'||sen_monto||'|'||sen_vendedor||'|'||sen_manual FROM senadetalle WHERE sen_chasis = 'CJT-CH1'"));
        // 98001 now has state 1, so the refreshed list drops to three rows.
        assertEquals(3, ((JTable) campo(f, "tabla")).getRowCount());
    }

    /**
     * F5 books a dollar customs reservation for CJT-AD9, which is in no products table; the
     * senadetalle row is marked manual and the cloud senhaaduana row names the client.
     */
    @Test
    public void f5SeniaVehiculoEnAduana() throws Exception {
        FormListadoCajaDeAhorros f = abrir();
        tecla(f, "98002", KeyEvent.VK_F5, new String[]{null, "SI"}, new String[]{"CJT-AD9", "ACEPTAR"}, new String[]{null, OK});
        assertEquals("OPERACIÓN COMPLETADA DE MANERA EXITOSA!!", mensaje);
        assertEquals("0|1", valor("SELECT ccj_saldodolares||'|'||ccj_estado FROM cuenta_cajadeahorro WHERE ccj_id = 98002"));
        assertEquals("2|3000", valor("SELECT g_moneda||'|'||g_monto FROM gasto WHERE g_motivo LIKE '%CJT-AD9'"));
        assertEquals("2|3000|1", valor("SELECT sen_moneda||'|'||sen_monto||'|'||sen_manual FROM senadetalle WHERE sen_chasis = 'CJT-AD9'"));
        assertEquals("CJT-2", valorNube("SELECT s_cliente FROM senhaaduana WHERE s_chasis = 'CJT-AD9'"));
    }

    @Test
    public void f3RechazaVehiculoSeniadoYDeshaceSiFallaUnPaso() throws Exception {
        FormListadoCajaDeAhorros f = abrir();
        String cuenta = "SELECT ccj_saldoguaranies||'|'||ccj_estado||'|'||(SELECT count(*) FROM caja_ahorro WHERE cah_codigocuenta = 98004 AND cah_estado = 0) FROM cuenta_cajadeahorro WHERE ccj_id = 98004";
        // CJT-CH2 has pro_sena 1, so the reservation is refused and nothing is written.
        tecla(f, "98004", KeyEvent.VK_F3, new String[]{null, "SI"}, new String[]{"CJT-CH2", "SELECCIONAR"}, new String[]{null, OK});
        assertEquals("NO SE PUEDE REALIZAR UNA SEÑA, NI VENTA A UN PRODUCTO NO DISPONIBLE!!!", mensaje);
        assertEquals("800000|0|1", valor(cuenta));
        assertEquals("0", valor("SELECT count(*) FROM gasto WHERE g_motivo LIKE '%CJT-CH2'"));
        // senadetalle rechaza el chasis CJT-FALLA: el ultimo paso falla y todo vuelve atras
        sql("ALTER TABLE senadetalle ADD CONSTRAINT cjt_falla CHECK (sen_chasis <> 'CJT-FALLA') NOT VALID");
        try {
            tecla(f, "98004", KeyEvent.VK_F3, new String[]{null, "SI"}, new String[]{"CJT-FALLA", "SELECCIONAR"}, new String[]{null, OK});
        } finally {
            sql("ALTER TABLE senadetalle DROP CONSTRAINT cjt_falla");
        }
        assertTrue(mensaje.startsWith("NO SE PUDO REALIZAR LA OPERACIÓN!!"));
        // Expense, income, product flag and account are all unchanged, so every step ran in one
        // transaction that was rolled back.
        assertEquals("800000|0|1", valor(cuenta));
        assertEquals("0", valor("SELECT count(*) FROM gasto WHERE g_motivo LIKE '%CJT-FALLA'"));
        assertEquals("0", valor("SELECT count(*) FROM otros_ingresos WHERE oi_detalle LIKE '%CJT-FALLA'"));
        assertEquals("0", valor("SELECT pro_sena FROM productos WHERE pro_codori = 'CJT-FALLA'"));
    }

    /**
     * A first attempt with reason CORTO leaves ccj_borrado at 0; a second with CLIENTE DESISTIO
     * stores the reason and books the 500.000 balance in ganancia_perdida.
     */
    @Test
    public void anularConGanancia() throws Exception {
        FormListadoCajaDeAhorros f = abrir();
        JButton anular = campo(f, "jButton1");
        elegir(f, "98003");
        Thread r = responder(new String[]{null, "SI"}, new String[]{"CORTO", OK});
        enEDT(anular::doClick);
        r.join(20000);
        assertEquals("0", valor("SELECT ccj_borrado FROM cuenta_cajadeahorro WHERE ccj_id = 98003"));
        // Read before the second attempt, so the new row's id is expected to be this maximum plus
        // one.
        int max = Integer.parseInt(valor("SELECT coalesce(max(gse_id), 0) FROM ganancia_perdida"));
        r = responder(new String[]{null, "SI"}, new String[]{"CLIENTE DESISTIO", OK}, new String[]{null, "SI"}, new String[]{null, OK});
        enEDT(anular::doClick);
        r.join(20000);
        assertEquals("Guardado correctamente!", mensaje);
        // The stored reason has the user id appended, trailing space included.
        assertEquals("1|CLIENTE DESISTIO - usuario: 7 ", valor("SELECT ccj_borrado||'|'||ccj_motivoborrado FROM cuenta_cajadeahorro WHERE ccj_id = 98003"));
        assertEquals((max + 1) + "|500000|1|CAJA DE AHORRO - CLIENTE DESISTIO|7|1",
                valor("SELECT gse_id||'|'||gse_monto||'|'||gse_moneda||'|'||gse_motivo||'|'||gse_usuario||'|'||gse_tipo FROM ganancia_perdida WHERE gse_cedula = 'CJT-3'"));
        assertEquals(3, ((JTable) campo(f, "tabla")).getRowCount());
        f.permisos(1);
        assertFalse(anular.isVisible());
    }

    @Test
    public void imprimirExportaPdf() throws Exception {
        FormListadoCajaDeAhorros f = abrir();
        // Deleted at once so only its unique path is used; the save dialog gets that path and the
        // file written there must exceed 500 bytes.
        File pdf = File.createTempFile("cjt-listado", ".pdf");
        pdf.delete();
        Thread r = responder(new String[]{pdf.getPath(), UIManager.getString("FileChooser.saveButtonText")}, new String[]{null, OK});
        enEDT(((JButton) campo(f, "jButton2"))::doClick);
        r.join(20000);
        assertTrue(mensaje.startsWith("PDF GUARDADO EN"));
        assertTrue(pdf.length() > 500);
        pdf.delete();
    }

    @Test
    public void reporteListado() throws Exception {
        FormListadoCajaDeAhorros f = abrir();
        // The form's list of rows to print, passed back to the report as its data.
        List<String[]> filas = campo(f, "listadoImprimir");
        enEDT(() -> f.runReportListado(filas, new String[]{"LISTADOS DE CAJA DE AHORRO"}));
        // visor is expected to give the rendered report as text with '|' after each cell.
        String texto = visor();
        assertTrue(texto, texto.contains("LISTADOS DE CAJA DE AHORRO|"));
        assertTrue(texto, texto.contains("CJT-2 - CJTALFA GOMEZ|10/06/2023|3.000,00|0,00|  DOLARES|"));
    }
}
