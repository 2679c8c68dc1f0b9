/*
 * Drives the paint sales listing form through its Swing components, opening it as its main does
 * with a user argument. It then checks search results, totals, filters, printing, voiding, credit
 * payment and public helpers against the rows VentaBase seeds. UI actions run on the event thread
 * through enEDT, and results are read back through nros for the table and txt for the total
 * labels. Some buttons open a modal dialog; for those a background thread waits for it with
 * esperar, works it and disposes it while the test thread stays blocked in the click.
 * Soporte.responder is armed before any click that raises an option pane, and database effects are
 * read back with Soporte.valor.
 */
package formularios.Pinturas;

import static soporte.Soporte.enEDT;
import static soporte.Soporte.OK;
import static soporte.Soporte.esperar;
import static soporte.Soporte.visor;
import static formularios.Pinturas.FormNewListadoVentaPintura.*;
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableRowSorter;
import org.junit.Test;
import soporte.Soporte;

// CADA TRABAJO DEL LISTADO DE VENTAS DE PINTURAS, ABIERTO COMO LO ABRE SU main
public class ListadoVentaPinturaTest extends VentaBase {

    /**
     * Applies the change on the event thread, presses the static Buscar button and returns the
     * operation numbers now shown, so each assertion sees the result of a new search.
     */
    List<String> con(Soporte.Accion a) throws Exception {
        enEDT(a);
        enEDT(jButtonBuscar::doClick);
        return nros();
    }

    /**
     * Builds a KEY_PRESSED event for the given key and calls the named handler reflectively; Enter
     * carries '\n' as its char, any other key CHAR_UNDEFINED.
     */
    void tecla(String manejador, java.awt.Component src, int codigo) throws Exception {
        enEDT(() -> Soporte.llamar(d, manejador, new KeyEvent(src, KeyEvent.KEY_PRESSED, 0, 0, codigo, codigo == KeyEvent.VK_ENTER ? '\n' : KeyEvent.CHAR_UNDEFINED)));
    }

    @Test
    public void informeAlAbrirYTotalesAlBuscar() throws Exception {
        abrir("961989");
        // The opening search starts on the first of the month: today's date with its first two
        // characters replaced by "01", in the same day-first layout as F.
        assertEquals("01" + hoy.substring(2), ((JTextField) ((com.toedter.calendar.JDateChooser) c("txtDesdeFecha")).getDateEditor().getUiComponent()).getText());
        // 961007 is dated today, so it falls in the opening range, while 961001, dated F, does
        // not.
        assertTrue(nros().contains("961007"));
        assertFalse(nros().contains("961001"));
        buscar2011();
        // 961005 is excluded because its vep_borrado is 1, and 961006 because its April date is
        // outside F to F.
        assertEquals(Arrays.asList("961004", "961003", "961002", "961001"), nros());
        // Worked from the seed: guaraní sales 150000+200000+80000 = 430000, cost
        // 100000+120000+50000 = 270000, gross 160000. Expenses are 25000 plus 5000 from the gasto
        // row, 30000 in all, so net is 160000-30000 = 130000. The saldo equals 200000+300, the
        // totals of the two credit sales not yet paid.
        String[][] esperado = {{"txtCantidadGuaranies", "3"}, {"txtVentaGuaranies", "430.000,00"}, {"txtCompraGuaranies", "270.000,00"},
            {"txtGananciaBrutaGuaranies", "160.000,00"}, {"txtsaldogs", "200.300,00"}, {"txtCantidadDolar", "1"}, {"txtVentaDolar", "300,00"},
            {"txtCompraDolar", "200,00"}, {"txtGananciaBrutaDolar", "100,00"}, {"txtGastoOperativo", "25.000,00"}, {"txtGastoOperativoUs", "10,00"},
            {"txtGastoOperativoHVn", "5.000,00"}, {"txtGastoOperativoHVnUs", "1,00"}, {"txtTotalGasto", "30.000,00"}, {"txtGananciaNeta", "130.000,00"}};
        // Using the label name as the message makes a failure name the field.
        for (String[] e : esperado) assertEquals(e[0], e[1], txt(e[0]));
    }

    @Test
    public void filtros() throws Exception {
        abrir("961989");
        buscar2011();
        JComboBox<?> moneda = c("jComboBoxMoneda1"), estado = c("jcestado"), tipoCli = c("jCtipocliente"), cat = c("cmbCategoria"), por = c("jcfiltrobuscar");
        JTextField obs = c("txtobs");
        // Each step resets the previous filter before setting the next, so every expectation
        // isolates one filter; currency index 2 leaves only the dollar sale 961003.
        assertEquals(Arrays.asList("961003"), con(() -> moneda.setSelectedIndex(2)));
        assertEquals(Arrays.asList("961004", "961002", "961001"), con(() -> moneda.setSelectedIndex(1)));
        assertEquals(Arrays.asList("961001"), con(() -> { moneda.setSelectedIndex(0); cmbTIPO.setSelectedIndex(1); }));
        assertEquals(Arrays.asList("961004", "961003", "961002"), con(() -> cmbTIPO.setSelectedIndex(2)));
        assertEquals(Arrays.asList("961003", "961002"), con(() -> { cmbTIPO.setSelectedIndex(0); estado.setSelectedIndex(1); }));
        assertEquals(Arrays.asList("961004"), con(() -> estado.setSelectedIndex(2)));
        assertEquals(Arrays.asList("961004", "961003"), con(() -> { estado.setSelectedIndex(0); tipoCli.setSelectedIndex(1); }));
        assertEquals(Arrays.asList("961002", "961001"), con(() -> tipoCli.setSelectedIndex(2)));
        // Client type index 3 matches none of the seeded clients, while index 4 returns all four
        // sales.
        assertEquals(Arrays.asList(), con(() -> tipoCli.setSelectedIndex(3)));
        assertEquals(4, con(() -> tipoCli.setSelectedIndex(4)).size());
        // Only VENTP1 has category 9601, and it appears in the details of 961001 and 961003.
        assertEquals(Arrays.asList("961003", "961001"), con(() -> { tipoCli.setSelectedIndex(0); cat.setSelectedItem("VENT CAT - 9601"); }));
        // VENCH is part of chassis VENCH1, which only the 961002 detail carries.
        assertEquals(Arrays.asList("961002"), con(() -> { cat.setSelectedIndex(0); por.setSelectedIndex(0); obs.setText("VENCH"); }));
        // A lowercase "obs cred" finds the uppercase observation of 961002.
        assertEquals(Arrays.asList("961002"), con(() -> { por.setSelectedIndex(1); obs.setText("obs cred"); }));
        assertEquals(Arrays.asList("961002", "961001"), con(() -> { obs.setText(""); ((JCheckBox) c("chkCliente")).doClick(); txtCodCliente.setText(A); }));
    }

    @Test
    public void clientePorCedulaYBuscador() throws Exception {
        abrir("961989");
        enEDT(((JCheckBox) c("chkCliente"))::doClick);
        enEDT(() -> txtCodCliente.setText(A));
        // Enter in the cedula field looks the client up and fills the name field.
        tecla("txtCodClienteKeyPressed", txtCodCliente, KeyEvent.VK_ENTER);
        assertEquals("VENT CLIENTE A", txtCliNombre.getText());
        enEDT(() -> txtCodCliente.setText("96009999"));
        // The responder is armed before the key press because the warning blocks the handler; join
        // waits until it has been answered.
        Thread r = Soporte.responder(null, OK);
        tecla("txtCodClienteKeyPressed", txtCodCliente, KeyEvent.VK_ENTER);
        r.join();
        assertEquals("Favor verificar cliente!!!", Soporte.mensaje);
        assertEquals("", txtCliNombre.getText());
        // A one-slot array lets the lambda hand the row count back to the test thread.
        int[] filas = {-1};
        new Thread(() -> {
            DlgBuscadorCientePintura b = esperar(DlgBuscadorCientePintura.class);
            try {
                // Typing "nortex" alone does not filter; the KeyReleased handler is called to run
                // the search.
                enEDT(() -> { ((JTextField) Soporte.campo(b, "txtBuscar")).setText("nortex"); Soporte.llamar(b, "txtBuscarKeyReleased", (Object) null); });
                JTable t = Soporte.campo(b, "tabla");
                filas[0] = t.getRowCount();
                enEDT(() -> { t.setRowSelectionInterval(0, 0); Soporte.llamar(b, "tablaKeyPressed", new KeyEvent(t, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')); });
            } catch (Exception e) {
                // Disposing on failure lets the blocked btnVercli click return, so the test fails
                // instead of hanging.
                b.dispose();
            }
        }).start();
        enEDT(((JButton) c("btnVercli"))::doClick);
        assertEquals(1, filas[0]);
        assertEquals(B, txtCodCliente.getText());
        assertEquals("VENT NORTEX B", txtCliNombre.getText());
    }

    @Test
    public void lineasDeLaVenta() throws Exception {
        abrir("961989");
        buscar2011();
        elegir("961002");
        // A single click on the selected row loads its lines into the detail table.
        clic(1);
        JTable t = c("tabla");
        assertEquals(1, t.getRowCount());
        String[] fila = new String[9];
        // Column 0 of the detail table is skipped; columns 1 to 9 are compared.
        for (int i = 1; i < 10; i++) fila[i - 1] = String.valueOf(t.getValueAt(0, i));
        // The last amount is 200000-120000 = 80000, the line's sale minus its cost.
        assertArrayEquals(new String[]{"VENTP2", "VENT BARNIZ", "2,00", "120.000,00", "100.000,00", "200.000,00", "80.000,00", "GUARANIES", "VENCH1"}, fila);
        assertEquals("OBSERVACION: VENT OBS CREDITO", ((JTextField) c("txtobservacion")).getText());
    }

    @Test
    public void reimprimirTicketYNota() throws Exception {
        File f = File.createTempFile("vent-ticket", ".txt");
        // Only the temporary name is kept, so the ticket printer configured by impresora.archivo
        // must create the file itself.
        f.delete();
        System.setProperty("impresora.archivo", f.getPath());
        abrir("961989");
        buscar2011();
        elegir("961001");
        // Index 0 of jCimpresion prints a ticket to the file; index 1 below yields a report read
        // from visor.
        enEDT(() -> ((JComboBox<?>) c("jCimpresion")).setSelectedIndex(0));
        Soporte.responder(null, "SI");
        enEDT(((JButton) c("jButton1"))::doClick);
        String ticket = new String(Files.readAllBytes(f.toPath()));
        for (String s : new String[]{"RECIBO DE DINERO", "FECHA Y HORA : " + F, "NOMBRE : VENT CLIENTE A", "RUC : " + A, "VENTP1 - VENT ROJO",
            "3,00   x   50.000,00       150.000,00", "TOTAL: 150.000,00 GUARANIES", "FIRMA Y SELLO DE LA CAJA"}) assertTrue(s, ticket.contains(s));
        elegir("961002");
        enEDT(() -> ((JComboBox<?>) c("jCimpresion")).setSelectedIndex(1));
        Soporte.responder(null, "SI");
        enEDT(((JButton) c("jButton1"))::doClick);
        String nota = visor();
        // The chassis line shows the piece count 2 seeded in vpd_pieza.
        for (String s : new String[]{"|961002|", "|VENT CLIENTE A|", "|" + A + "|", "|CREDITO|", "|VENT BARNIZ|", "|VENCH1\n(2 PIEZAS)|", "|200.000,00 GUARANIES|"})
            assertTrue(s, nota.contains(s));
    }

    @Test
    public void anularConMotivo() throws Exception {
        abrir("961989");
        buscar2011();
        elegir("961002");
        // After answering the reason prompt with "CORTA", 961002 still has vep_borrado 0.
        Soporte.responder("CORTA", OK);
        enEDT(((JButton) c("jButton2"))::doClick);
        assertEquals("0", Soporte.valor("SELECT vep_borrado FROM ventapintura_cab WHERE vep_codigo = 961002"));
        elegir("961001");
        Soporte.responder("CLIENTE DEVOLVIO", OK);
        enEDT(((JButton) c("jButton2"))::doClick);
        // VENTP1 stock goes from the seeded 10 to 13, the 3 units of the voided sale.
        assertEquals("13", Soporte.valor("SELECT prp_stock FROM productos_pintura WHERE prp_codigo = 'VENTP1'"));
        assertEquals("1|961989|" + hoy + "|CLIENTE DEVOLVIO|true", Soporte.valor("SELECT vep_borrado||'|'||vep_usuarioborrado||'|'||vep_fechasctborrado||'|'||"
                + "vep_motivoborrado||'|'||(vep_pcborrado <> '') FROM ventapintura_cab WHERE vep_codigo = 961001"));
        assertEquals("1|CLIENTE DEVOLVIO", Soporte.valor("SELECT esp_borrado||'|'||esp_motivoanulacion FROM entrasale_pintura WHERE esp_venta = 961001"));
        // The voided 961001 no longer appears after the action.
        assertEquals(Arrays.asList("961004", "961003", "961002"), nros());
    }

    @Test
    public void pagarCreditosMarcadosConGasto() throws Exception {
        // CADA ENTREGA EN LA MONEDA DE SU VENTA
        Soporte.sql("UPDATE ventapintura_cab SET vep_entrega = 50000 WHERE vep_codigo = 961002; UPDATE ventapintura_cab SET vep_entrega = 100 WHERE vep_codigo = 961003");
        // A different user, 1989; the cleanup also deletes its gasto and otros_ingresos rows.
        abrir("1989");
        buscar2011();
        JTable t = c("tabla_cab");
        // Column 13 holds the pay marks, and actualizarTotal recomputes the total: 961002 still
        // owes 200000-50000 = 150000.
        enEDT(() -> { t.setValueAt(true, nros().indexOf("961002"), 13); t.setValueAt(true, nros().indexOf("961003"), 13); jcgasto.setSelected(true); d.actualizarTotal(); });
        assertEquals("150.000,00", ((JTextField) c("jTextField1")).getText());
        assertTrue(cmbTipoDeGasto.getSelectedItem().toString().startsWith("40 - "));
        enEDT(btnliquidarcredito::doClick);
        // Both sales become paid with their entrega raised to the full total.
        assertEquals("961002:1:200000,961003:1:300", Soporte.valor("SELECT string_agg(vep_codigo||':'||vep_pagadocredito||':'||vep_entrega, ',' ORDER BY vep_codigo)"
                + " FROM ventapintura_cab WHERE vep_codigo IN (961002, 961003)"));
        // One gasto row per currency: 150000 guaraníes and 300-100 = 200 dollars, both of expense
        // type 40.
        assertEquals("1:150000:40,2:200:40", Soporte.valor("SELECT string_agg(g_moneda||':'||g_monto||':'||g_tipgasto, ',' ORDER BY g_moneda) FROM gasto"
                + " WHERE g_usuario = 1989 AND g_motivo LIKE 'LIQUIDACION%'"));
        // Each expense row has a matching otros_ingresos entry of type 58, so the count is 2.
        assertEquals("2", Soporte.valor("SELECT count(*) FROM otros_ingresos JOIN gasto ON g_codigo = oi_operacion AND g_moneda = oi_moneda AND g_monto = oi_monto"
                + " WHERE oi_usuario = 1989 AND oi_tipo = 58"));
        assertEquals("PAGADO", t.getValueAt(nros().indexOf("961003"), 12));
    }

    // EL PAGARE DE LA VENTA ELEGIDA: LOS DATOS QUE MUESTRA Y, CON UN MONTO CORREGIDO, EL REPORTE
    String[] pagare(String nro, String monto) throws Exception {
        // Returns the fields the pagaré dialog shows in vistos[0] and, when monto is given, the
        // report printed with that amount in vistos[1]. btnpagare opens the dialog modally, so its
        // click blocks until the helper thread disposes it.
        elegir(nro);
        String[] vistos = new String[2];
        new Thread(() -> {
            EditarPagarePintura p = esperar(EditarPagarePintura.class);
            try {
                Class<?> k = EditarPagarePintura.class;
                // Fields are read through the class rather than the instance p.
                vistos[0] = String.join("|", ((JTextField) Soporte.campo(k, "txtNro")).getText(), ((JTextField) Soporte.campo(k, "txtFecha")).getText(),
                        ((JTextField) Soporte.campo(k, "txtCedula")).getText(), ((JTextField) Soporte.campo(k, "txtCliente")).getText(),
                        ((JTextField) Soporte.campo(k, "txtMonto")).getText(), ((JComboBox<?>) Soporte.campo(k, "cmbMoneda")).getSelectedItem().toString());
                if (monto != null) {
                    enEDT(() -> { ((JTextField) Soporte.campo(k, "txtMonto")).setText(monto); ((JButton) Soporte.campo(p, "btnImprimir")).doClick(); });
                    vistos[1] = visor();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Disposal runs even after an exception, so the blocked click always returns.
            SwingUtilities.invokeLater(p::dispose);
        }).start();
        enEDT(((JButton) c("btnpagare"))::doClick);
        return vistos;
    }

    @Test
    public void pagareEditable() throws Exception {
        abrir("961989");
        buscar2011();
        // The dialog shows the sale total 200.000,00, yet the report must carry the edited
        // 150.000,00.
        String[] vistos = pagare("961002", "150.000,00");
        assertEquals("961002|" + F + "|" + A + "|VENT CLIENTE A|200.000,00|GUARANIES", vistos[0]);
        for (String s : new String[]{"|961002|", "|" + F + "|", "|VENT CLIENTE A|", "|" + A + "|", "|150.000,00 GUARANIES|"}) assertTrue(s, vistos[1].contains(s));
        // With a null amount only the shown fields are read; the dollar sale shows 300,00 DOLARES.
        assertEquals("961003|" + F + "|" + B + "|VENT NORTEX B|300,00|DOLARES", pagare("961003", null)[0]);
    }

    @Test
    public void sumarConCotizacion() throws Exception {
        abrir("961989");
        buscar2011();
        Soporte.responder(null, OK);
        enEDT(((JButton) c("jButton4"))::doClick);
        // With the quote left at zero, the sum is refused with this message.
        assertEquals("COTIZACION NO PUEDE SER 0", Soporte.mensaje);
        // SIN ESPERAR EL CLIC: UN RECHAZO DE LA COTIZACION QUEDARIA ABIERTO Y LA PRUEBA FALLA EN VEZ DE COLGARSE
        enEDT(() -> ((JTextField) c("txtCotizacion")).setText("7.000,00"));
        SwingUtilities.invokeLater(((JButton) c("jButton4"))::doClick);
        // Waits until the event thread reaches this empty task, queued after the click.
        enEDT(() -> { });
        // With 7000 per dollar, gross is 160000+100×7000 = 860000 and expenses are 25000+10×7000 =
        // 95000 plus 5000+1×7000 = 12000. Total expenses are 107000, so net is 753000.
        String[][] esperado = {{"txtGananciaBrutaGuaranies", "860.000,00"}, {"txtGastoOperativo", "95.000,00"}, {"txtGastoOperativoHVn", "12.000,00"},
            {"txtTotalGasto", "107.000,00"}, {"txtGananciaNeta", "753.000,00"}};
        for (String[] e : esperado) assertEquals(e[0], e[1], txt(e[0]));
    }

    @Test
    public void gastosEntreLasFechas() throws Exception {
        abrir("961989");
        buscar2011();
        StringBuilder filas = new StringBuilder();
        new Thread(() -> {
            FormGastoPrintura g = esperar(FormGastoPrintura.class);
            try {
                filas.append(filas(Soporte.campo(g, "tabla")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            SwingUtilities.invokeLater(g::dispose);
        }).start();
        enEDT(((JButton) c("jButton3"))::doClick);
        // The three gasto_pintura rows dated F appear; type 1 is shown as GASTO OPERATIVO.
        assertEquals(F + "|GASTO OPERATIVO|25.000,00|GUARANIES|VENT_USER;" + F + "|GASTO OPERATIVO|10,00|DOLARES|VENT_USER;"
                + F + "|VENT TIPO|999,00|GUARANIES|VENT_USER;", filas.toString());
    }

    @Test
    public void imprimirListaEnPdf() throws Exception {
        abrir("961989");
        buscar2011();
        File pdf = File.createTempFile("vent-lista", ".pdf");
        pdf.delete();
        // The first answers go to the file chooser: the path, then the save button. The second set
        // answers the closing message with OK.
        Soporte.responder(new String[]{pdf.getPath(), UIManager.getString("FileChooser.saveButtonText")}, new String[]{null, OK});
        enEDT(((JButton) c("btnImprimir1"))::doClick);
        // The file was deleted up front, so a non-zero length shows it was written.
        assertTrue(pdf.length() > 0);
        assertTrue(Soporte.mensaje.startsWith("PDF GUARDADO"));
    }

    @Test
    public void filtroDeColumnaOrdenYMarcas() throws Exception {
        abrir("961989");
        buscar2011();
        JTable t = c("tabla_cab");
        // CLIC DERECHO EN EL ENCABEZADO TIPO VENTA, CONTADO DESMARCADO Y APLICAR
        JTableHeader h = t.getTableHeader();
        // Model column 11 is mapped to its view position, so the right click lands on that header
        // even if columns were reordered.
        Rectangle r = h.getHeaderRect(t.convertColumnIndexToView(11));
        enEDT(() -> h.dispatchEvent(new MouseEvent(h, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, r.x + r.width / 2, r.y + r.height / 2, 1, true, MouseEvent.BUTTON3)));
        JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
        JList<?> lista = Soporte.buscar(menu, JList.class, null);
        List<String> valores = new java.util.ArrayList<>();
        for (int i = 0; i < lista.getModel().getSize(); i++) valores.add(lista.getModel().getElementAt(i).toString());
        assertTrue(valores.toString(), valores.containsAll(Arrays.asList("CONTADO", "CREDITO")) && valores.size() == 3);
        enEDT(() -> {
            lista.setSelectedIndex(valores.indexOf("CONTADO"));
            // Space toggles CONTADO off, and Apply then filters the column.
            lista.dispatchEvent(new KeyEvent(lista, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' '));
            Soporte.buscar(menu, JButton.class, ResourceBundle.getBundle("task-dialog").getString("Apply")).doClick();
        });
        assertEquals(Arrays.asList("961004", "961003", "961002"), nros());
        // Totals follow the visible rows: 200000+80000 = 280000 sold, gross 80000+30000 = 110000.
        assertEquals("2|280.000,00|110.000,00|1|300,00|100,00", String.join("|", txt("txtCantidadGuaranies"), txt("txtVentaGuaranies"),
                txt("txtGananciaBrutaGuaranies"), txt("txtCantidadDolar"), txt("txtVentaDolar"), txt("txtGananciaBrutaDolar")));
        TableRowSorter<?> s = (TableRowSorter<?>) t.getRowSorter();
        // Clearing the filter and sorting column 0 ascending brings back all four rows and the
        // full 430.000,00.
        enEDT(() -> { s.setRowFilter(null); s.toggleSortOrder(0); });
        assertEquals(Arrays.asList("961001", "961002", "961003", "961004"), nros());
        assertEquals("430.000,00", txt("txtVentaGuaranies"));
        // F2 fills jTextField1 with 961002's unpaid 200.000,00, and F1 resets it to 0,00.
        tecla("tabla_cabKeyPressed", t, KeyEvent.VK_F2);
        assertEquals("200.000,00", ((JTextField) c("jTextField1")).getText());
        tecla("tabla_cabKeyPressed", t, KeyEvent.VK_F1);
        assertEquals("0,00", ((JTextField) c("jTextField1")).getText());
    }

    @Test
    public void llamadasPublicas() throws Exception {
        abrir("961989");
        // The public entry point for a client's credit: only 961002 remains, with the client check
        // set and the type and state combos locked.
        enEDT(() -> d.cobrarventa(A, "VENT CLIENTE A", F, F));
        assertEquals(Arrays.asList("961002"), nros());
        assertTrue(((JCheckBox) c("chkCliente")).isSelected() && !cmbTIPO.isEnabled() && !((JComboBox<?>) c("jcestado")).isEnabled());
        assertEquals("VENT CLIENTE A", txtCliNombre.getText());
        int[] m = new int[5];
        String[] nombres = {"GUARANIES", "DOLARES", "REALES", "PESOS", "EUROS"};
        // Currency names map to codes 0 to 4 in this order.
        for (int i = 0; i < 5; i++) m[i] = monedaString(nombres[i]);
        assertArrayEquals(new int[]{0, 1, 2, 3, 4}, m);
        // The code comes from pro_moneda of the seeded VENTCHASIS1; an unknown code gives 0.
        assertEquals(2, monedavehi("VENTCHASIS1"));
        assertEquals(0, monedavehi("VENT-NO-EXISTE"));
    }
}
