/*
 * Exercises AdministrarProductosPinturas through the same main entry the application uses, with
 * user ids 7 and 1989, on rows whose codes start with PTAP. The form keeps its controls in static
 * fields, imported statically here, so the open form d and every helper are static as well.
 * producto and movimiento insert fixture rows, codigoEnter and guardar drive the form, and mov and
 * stock read the results back.
 */
package formularios.Pinturas;

import static formularios.Pinturas.AdministrarProductosPinturas.*;
import static org.junit.Assert.*;

import com.toedter.components.JSpinField;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.function.Consumer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import soporte.Soporte;

// CADA TRABAJO DE AdministrarProductosPinturas ABIERTO COMO LO ABRE SU main; FILAS CON CODIGOS PTAP-
public class AdministrarProductosPinturasTest {


    /**
     * Id of the category made in preparar, next after the current maximum; every test uses it.
     */
    static int cat;
    static AdministrarProductosPinturas d;

    @BeforeClass
    public static void preparar() throws Exception {
        // Clears leftovers from an earlier interrupted run before making the category.
        limpiar();
        // INSERT … SELECT with RETURNING picks MAX(clp_id)+1, or 1 on an empty table, and returns
        // it in one statement.
        cat = Integer.parseInt(Soporte.valor("INSERT INTO clasificacion_pintura SELECT COALESCE(MAX(clp_id),0)+1, 'PTAP CATEGORIA' "
                + "FROM clasificacion_pintura RETURNING clp_id"));
    }

    @AfterClass
    public static void limpiar() throws Exception {
        // Movements go before the products they refer to.
        Soporte.sql("DELETE FROM movimiento_stock WHERE ms_codproducto LIKE 'PTAP-%'");
        Soporte.sql("DELETE FROM productos_pintura WHERE prp_codigo LIKE 'PTAP-%'");
        Soporte.sql("DELETE FROM productos_repuesto WHERE prr_codigo LIKE 'PTAP-%'");
        Soporte.sql("DELETE FROM clasificacion_pintura WHERE clp_nombre LIKE 'PTAP %'");
    }

    @After
    public void cerrar() throws Exception {
        if (d != null) Soporte.enEDT(d::dispose);
        d = null;
    }

    // COMO EL INICIO: main CON EL USUARIO COMO ARGUMENTO (windowOpened LLAMA iniciar)
    static void abrir(int usuario) throws Exception {
        // Closes any form still open, since actualizarStock reopens within one test.
        new AdministrarProductosPinturasTest().cerrar();
        AdministrarProductosPinturas.main(new String[]{usuario + ""});
        d = Soporte.esperar(AdministrarProductosPinturas.class);
        // The pause lets the form finish opening; the empty task on the Swing thread runs only
        // after events queued before it.
        Soporte.pausa(300);
        Soporte.enEDT(() -> { });
    }

    /**
     * Reads a non-static field of the open form by name; the result type comes from the call site.
     */
    static <T> T c(String nombre) throws Exception {
        return Soporte.campo(d, nombre);
    }

    /**
     * Builds a KEY_PRESSED event with only the key code and calls the named handler on the Swing
     * thread.
     */
    static void tecla(String manejador, Component src, int codigo) throws Exception {
        Soporte.enEDT(() -> Soporte.llamar(d, manejador, new KeyEvent(src, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED)));
    }

    static void codigoEnter(String codigo) throws Exception {
        Soporte.enEDT(() -> txtCodigoBarra.setText(codigo));
        // Enter loads a known product or, for an unknown code, offers MAX(prp_cod)+1 as the new
        // code.
        tecla("txtCodigoBarraKeyPressed", txtCodigoBarra, KeyEvent.VK_ENTER);
    }

    // PULSA GUARDAR/ACTUALIZAR Y RESPONDE EL MENSAJE QUE MUESTRA
    static String guardar() throws Exception {
        // Started before the click to answer the message dialog with OK; the join has no timeout,
        // so it waits until that dialog is answered.
        Thread t = Soporte.responder(null, Soporte.OK);
        Soporte.enEDT(btnGuardar::doClick);
        t.join();
        return Soporte.mensaje;
    }

    /**
     * Combo items read "name - id", so matching the suffix selects by id; call it on the Swing
     * thread, as every caller here does.
     */
    static void categoria(int id) {
        for (int i = 0; i < cmbCategoria.getItemCount(); i++) {
            if (cmbCategoria.getItemAt(i).endsWith(" - " + id)) cmbCategoria.setSelectedIndex(i);
        }
    }

    static void combo(String nombre, int indice) throws Exception {
        Soporte.enEDT(() -> ((JComboBox<?>) c(nombre)).setSelectedIndex(indice));
    }

    /**
     * Inserts with the next prp_cod, price 1500, state 2 and deposit 1; type 1 products get unit
     * 2, others 0. Returns the new prp_cod.
     */
    static int producto(String codigo, int tipo, double stock, double cantUnidad) throws Exception {
        return Integer.parseInt(Soporte.valor("INSERT INTO productos_pintura (prp_cod, prp_codigo, prp_descripcion, prp_stock, prp_venta1, "
                + "prp_estado, prp_categoria, prp_tipo, prp_unidad, prp_cantunidad, prp_deposito) SELECT COALESCE(MAX(prp_cod),0)+1, '"
                + codigo + "', 'PTAP " + codigo + "', " + stock + ", 1500, 2, " + cat + ", " + tipo + ", " + (tipo == 1 ? 2 : 0) + ", "
                + cantUnidad + ", 1 FROM productos_pintura RETURNING prp_cod"));
    }

    /**
     * Ubicacion 1 is the deposit, 2 the laboratory and 3 the showroom, as the checks and messages
     * below name them.
     */
    static void movimiento(String codigo, int id, int ubicacion, double cantidad, double cantUnidad) throws Exception {
        Soporte.sql("INSERT INTO movimiento_stock (ms_codproducto, ms_idpro, ms_ubicacion, ms_cantidad, ms_cantidad_unidad) VALUES ('"
                + codigo + "', " + id + ", " + ubicacion + ", " + cantidad + ", " + cantUnidad + ")");
    }

    static String mov(String codigo, int ubicacion) throws Exception {
        // Gives quantity/measure quantity/product id/unit, with '-' for a null unit.
        return Soporte.valor("SELECT ms_cantidad || '/' || ms_cantidad_unidad || '/' || ms_idpro || '/' || COALESCE(ms_unidad::text, '-') "
                + "FROM movimiento_stock WHERE ms_codproducto = '" + codigo + "' AND ms_ubicacion = " + ubicacion);
    }

    static String stock(String codigo) throws Exception {
        return Soporte.valor("SELECT prp_stock FROM productos_pintura WHERE prp_codigo = '" + codigo + "'");
    }

    // ESPERA UN DIALOGO DEL TIPO DADO Y LO MANEJA EN EL HILO DE SWING
    static <T extends Window> Thread enDialogo(Class<T> tipo, Consumer<T> accion) {
        // Runs off the Swing thread so it can wait for the dialog while the click that opens it is
        // still being handled; an exception ends only this thread, so the test sees it as failed
        // assertions.
        Thread t = new Thread(() -> {
            T w = Soporte.esperar(tipo);
            try {
                SwingUtilities.invokeAndWait(() -> accion.accept(w));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        t.start();
        return t;
    }

    /**
     * An unknown code prepares a new product with editable fields; a known one loads formatted
     * values such as 4,00 and 1.500,00, sets its combos and locks editing until Modificar.
     */
    @Test
    public void busquedaDeCodigoDesconocidoYConocido() throws Exception {
        int id = producto("PTAP-K1", 1, 4, 3.5);
        abrir(7);
        codigoEnter("PTAP-NADA");
        assertEquals(Soporte.valor("SELECT MAX(prp_cod)+1 FROM productos_pintura"), txtCodigo.getText());
        assertEquals("", txtDescripcion.getText());
        assertTrue(txtDescripcion.isEnabled());
        assertFalse(btnModificar.isEnabled());

        codigoEnter("PTAP-K1");
        assertEquals(id + "", txtCodigo.getText());
        assertEquals("PTAP PTAP-K1", txtDescripcion.getText());
        assertEquals("4,00", txtStock.getText());
        assertEquals("1.500,00", txtVenta1.getText());
        assertEquals(2, ((JComboBox<?>) c("cmbEstado")).getSelectedIndex());
        assertTrue(cmbCategoria.getSelectedItem().toString().endsWith(" - " + cat));
        assertEquals(1, ((JComboBox<?>) c("comboTipo")).getSelectedIndex());
        assertEquals(2, ((JComboBox<?>) c("cmbUnidad")).getSelectedIndex());
        assertEquals("3,50", ((JTextField) c("txtCantUnidad")).getText());
        assertFalse(txtDescripcion.isEnabled() || txtCodigoBarra.isEditable() || btnGuardar.isEnabled());
        assertTrue(btnModificar.isEnabled());
    }

    @Test
    public void guardarNuevoParaVentaYParaLaboratorio() throws Exception {
        abrir(7);
        // Validation order is barcode, description, state, category; the null stock afterwards
        // shows nothing was saved.
        assertEquals("Codigo Barra no pueder vacío", guardar());
        Soporte.enEDT(() -> txtCodigoBarra.setText("PTAP-V1"));
        assertEquals("Descripcion no pueder vacío", guardar());
        Soporte.enEDT(() -> txtDescripcion.setText("PTAP VENTA"));
        assertEquals("Seleccionar estado", guardar());
        combo("cmbEstado", 1);
        assertEquals("Seleccionar categorua", guardar());
        assertNull(stock("PTAP-V1"));

        codigoEnter("PTAP-V1");
        // Entering the new code fixes the id the saved row must take.
        String id = txtCodigo.getText();
        Soporte.enEDT(() -> { txtDescripcion.setText("PTAP VENTA"); txtStock.setText("3,00"); txtCompra.setText("1.000,00"); categoria(cat); });
        combo("cmbEstado", 1);
        assertEquals("Guardado correctamente!", guardar());
        assertEquals(id + "/1/0/1000/" + cat, Soporte.valor("SELECT prp_cod || '/' || prp_deposito || '/' || prp_tipo || '/' || prp_compra "
                + "|| '/' || prp_categoria FROM productos_pintura WHERE prp_codigo = 'PTAP-V1'"));
        // The 3 units go to the deposit row, with no measure quantity and no unit.
        assertEquals("3/0/" + id + "/-", mov("PTAP-V1", 1));

        codigoEnter("PTAP-L1");
        String idLab = txtCodigo.getText();
        Soporte.enEDT(() -> { txtDescripcion.setText("PTAP LABORATORIO"); txtStock.setText("2,00"); categoria(cat);
            ((JTextField) c("txtCantUnidad")).setText("500,00"); });
        combo("cmbEstado", 1);
        combo("comboTipo", 1);
        combo("cmbUnidad", 1);
        assertEquals("Guardado correctamente!", guardar());
        // For a laboratory product the measure total is stock times units per item: 2 × 500 =
        // 1000, in the movement and in prp_totalunidad.
        assertEquals("2/1000/" + idLab + "/1", mov("PTAP-L1", 1));
        assertEquals("1000", Soporte.valor("SELECT prp_totalunidad FROM productos_pintura WHERE prp_codigo = 'PTAP-L1'"));
    }

    @Test
    public void modificarYActualizar() throws Exception {
        // User 7 may edit other fields but not the disabled stock; user 1989 may change it, and
        // the deposit movement follows to 8.
        int id = producto("PTAP-M1", 0, 5, 0);
        movimiento("PTAP-M1", id, 1, 5, 0);
        abrir(7);
        codigoEnter("PTAP-M1");
        Soporte.enEDT(btnModificar::doClick);
        assertEquals("ACTUALIZAR", btnGuardar.getText());
        assertFalse(txtStock.isEnabled());
        Soporte.enEDT(() -> { txtDescripcion.setText("PTAP MODIFICADO"); txtVenta1.setText("20.000,00"); });
        assertEquals("Modificado correctamente!", guardar());
        assertEquals("PTAP MODIFICADO/20000/5", Soporte.valor("SELECT prp_descripcion || '/' || prp_venta1 || '/' || prp_stock "
                + "FROM productos_pintura WHERE prp_cod = " + id));

        abrir(1989);
        codigoEnter("PTAP-M1");
        Soporte.enEDT(btnModificar::doClick);
        assertTrue(txtStock.isEnabled());
        Soporte.enEDT(() -> txtStock.setText("8,00"));
        assertEquals("Modificado correctamente!", guardar());
        assertEquals("8", stock("PTAP-M1"));
        assertEquals("8/0/" + id + "/-", mov("PTAP-M1", 1));
    }

    @Test
    public void buscarEligeEnElBuscador() throws Exception {
        int id = producto("PTAP-B1", 0, 2, 0);
        producto("PTAP-B2", 0, 1, 0);
        abrir(7);
        int[] filas = new int[2];
        Thread t = enDialogo(FormBuscadorPinturas.class, w -> {
            try {
                JTextField txt = Soporte.buscar(w, JTextField.class, null);
                JTable tabla = Soporte.buscar(w, JTable.class, null);
                txt.setText("ptap-b");
                // The (Object) cast passes one null argument instead of a null varargs array.
                Soporte.llamar(w, "txtBuscarKeyReleased", (Object) null);
                // The lower-case ptap-b matches both products, PTAP-B1 only one; Enter on the
                // first row loads it into the form.
                filas[0] = tabla.getRowCount();
                txt.setText("PTAP-B1");
                Soporte.llamar(w, "txtBuscarKeyReleased", (Object) null);
                filas[1] = tabla.getRowCount();
                tabla.setRowSelectionInterval(0, 0);
                Soporte.llamar(w, "tablaKeyPressed", new KeyEvent(tabla, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        Soporte.enEDT(() -> ((JButton) c("jButton5")).doClick());
        t.join();
        assertArrayEquals(new int[]{2, 1}, filas);
        assertEquals(id + "", txtCodigo.getText());
        assertEquals("PTAP PTAP-B1", txtDescripcion.getText());
        assertTrue(btnModificar.isEnabled());
    }

    @Test
    public void agregarCategoria() throws Exception {
        abrir(7);
        // Read before saving, so the new category is expected to take this id.
        String nuevo = Soporte.valor("SELECT MAX(clp_id)+1 FROM clasificacion_pintura");
        String[] ultima = new String[1];
        Thread t = enDialogo(FormAdministrarClasificacionProPintura.class, w -> {
            Soporte.buscar(w, JTextField.class, null).setText("ptap nueva");
            Soporte.buscar(w, JButton.class, "F5 GUARDAR").doClick();
            JTable tabla = Soporte.buscar(w, JTable.class, null);
            ultima[0] = tabla.getValueAt(tabla.getRowCount() - 1, 0) + " " + tabla.getValueAt(tabla.getRowCount() - 1, 1);
            Soporte.buscar(w, JButton.class, "F11 SALIR").doClick();
        });
        Soporte.enEDT(() -> ((JButton) c("jButton2")).doClick());
        t.join();
        // The name is stored and shown in upper case, and the combo gains the new "name - id"
        // entry.
        assertEquals(nuevo + " PTAP NUEVA", ultima[0]);
        assertEquals("PTAP NUEVA", Soporte.valor("SELECT clp_nombre FROM clasificacion_pintura WHERE clp_id = " + nuevo));
        boolean enCombo = false;
        for (int i = 0; i < cmbCategoria.getItemCount(); i++) enCombo |= cmbCategoria.getItemAt(i).equals("PTAP NUEVA - " + nuevo);
        assertTrue(enCombo);
    }

    @Test
    public void imprimirCodigoDeBarra() throws Exception {
        producto("PTAP-P1", 0, 1, 0);
        Soporte.sql("INSERT INTO productos_repuesto VALUES ('PTAP-P1', 0)");
        abrir(7);
        codigoEnter("PTAP-P1");
        // Two copies: prr_impreso becomes 1 and the viewer text holds the description twice.
        Soporte.enEDT(() -> { ((JSpinField) c("jSpinField1")).setValue(2); ((JButton) c("jButton1")).doClick(); });
        assertEquals("1", Soporte.valor("SELECT prr_impreso FROM productos_repuesto WHERE prr_codigo = 'PTAP-P1'"));
        // The -1 limit keeps trailing empty pieces, so pieces minus one counts the matches.
        assertEquals(2, Soporte.visor().split("PTAP PTAP-P1\\|", -1).length - 1);
    }

    @Test
    public void cancelarFormatoYSalir() throws Exception {
        producto("PTAP-C1", 0, 1, 0);
        abrir(7);
        codigoEnter("PTAP-C1");
        // Losing focus reformats 12500,5 as 12.500,50.
        Soporte.enEDT(() -> { txtCompra.setText("12500,5"); Soporte.llamar(d, "txtCompraFocusLost", (Object) null); });
        assertEquals("12.500,50", txtCompra.getText());
        // F8 empties the form and returns it to new-product mode; F11 then closes it.
        tecla("formKeyPressed", d, KeyEvent.VK_F8);
        assertEquals("", txtCodigoBarra.getText() + txtDescripcion.getText());
        assertEquals("0,00", txtCompra.getText());
        assertEquals(Soporte.valor("SELECT MAX(prp_cod)+1 FROM productos_pintura"), txtCodigo.getText());
        assertEquals("F5 GUARDAR", btnGuardar.getText());
        assertTrue(txtCodigoBarra.isEnabled() && txtCodigoBarra.isEditable());
        tecla("formKeyPressed", d, KeyEvent.VK_F11);
        assertFalse(d.isDisplayable());
    }

    // REGLAS DEL STOCK: SOLO LOS USUARIOS QUE NOMBRA EL CODIGO (1989) LO CAMBIAN
    static String actualizarStock(String codigo, String nuevo) throws Exception {
        // A fresh form per call, so each change starts from what the database holds.
        abrir(1989);
        codigoEnter(codigo);
        Soporte.enEDT(btnModificar::doClick);
        Soporte.enEDT(() -> txtStock.setText(nuevo));
        return guardar();
    }

    @Test
    public void reduccionDesdeShowroomYSuRechazo() throws Exception {
        int s2 = producto("PTAP-S2", 0, 10, 0);
        movimiento("PTAP-S2", s2, 1, 0, 0);
        movimiento("PTAP-S2", s2, 3, 1, 0);
        // Stock 10 to 5 removes 5; the deposit has 0 and the showroom 1, so 4 are missing and
        // nothing changes.
        assertEquals("No puede reducir el stock.\nFaltan 4.0 unidades en SHOWROOM.", actualizarStock("PTAP-S2", "5,00"));
        // EL RECHAZO NO DEJA LA TRANSACCION ABIERTA: LA FILA DEL PRODUCTO QUEDA LIBRE
        Soporte.sql("SET lock_timeout = 3000; UPDATE productos_pintura SET prp_stock = prp_stock WHERE prp_codigo = 'PTAP-S2'");
        int s1 = producto("PTAP-S1", 0, 5, 0);
        movimiento("PTAP-S1", s1, 1, 0, 0);
        movimiento("PTAP-S1", s1, 3, 5, 0);
        // The deposit is empty, so both removed units come from the showroom: 5 − 2 = 3.
        assertEquals("Modificado correctamente!", actualizarStock("PTAP-S1", "3,00"));
        assertEquals("3", stock("PTAP-S1"));
        assertEquals("3/0/" + s1 + "/-", mov("PTAP-S1", 3));
        assertEquals("0/0/" + s1 + "/-", mov("PTAP-S1", 1));
        // EL CAMBIO RECHAZADO NO LO CONFIRMA EL GUARDADO SIGUIENTE
        assertEquals("10", stock("PTAP-S2"));
        assertEquals("1/0/" + s2 + "/-", mov("PTAP-S2", 3));
        // LO QUE FALTA EN DEPOSITO SALE DEL SHOWROOM: EL DEPOSITO NO QUEDA NEGATIVO
        int s3 = producto("PTAP-S3", 0, 5, 0);
        movimiento("PTAP-S3", s3, 1, 2, 0);
        movimiento("PTAP-S3", s3, 3, 3, 0);
        // Removing 4: the deposit gives its 2 and the showroom the other 2, leaving 0 and 1.
        assertEquals("Modificado correctamente!", actualizarStock("PTAP-S3", "1,00"));
        assertEquals("0/0/" + s3 + "/-", mov("PTAP-S3", 1));
        assertEquals("1/0/" + s3 + "/-", mov("PTAP-S3", 3));
    }

    @Test
    public void reduccionDesdeLaboratorioYSuRechazo() throws Exception {
        int l3 = producto("PTAP-L3", 1, 6, 2);
        movimiento("PTAP-L3", l3, 1, 0, 0);
        movimiento("PTAP-L3", l3, 2, 2, 4);
        // Stock 6 to 1 removes 5, but the laboratory holds 2 and the deposit 0, so 3 are missing.
        assertEquals("No puede reducir el stock.\nFaltan 3.0 unidades en LABORATORIO.", actualizarStock("PTAP-L3", "1,00"));
        int l2 = producto("PTAP-L2", 1, 4, 2);
        movimiento("PTAP-L2", l2, 1, 0, 0);
        movimiento("PTAP-L2", l2, 2, 4, 8);
        assertEquals("Modificado correctamente!", actualizarStock("PTAP-L2", "1,00"));
        // Removing 3 from the laboratory leaves 1 item and 1 × 2 = 2 in the measure; the deposit
        // row is expected to take unit 2.
        assertEquals("1/2/" + l2 + "/-", mov("PTAP-L2", 2));
        assertEquals("0/0/" + l2 + "/2", mov("PTAP-L2", 1));
        assertEquals("6", stock("PTAP-L3"));
        // UN AUMENTO VA AL DEPOSITO: SU CANTIDAD EN LA MEDIDA SALE DEL DEPOSITO, NO DEL STOCK TOTAL
        int l4 = producto("PTAP-L4", 1, 5, 2);
        movimiento("PTAP-L4", l4, 1, 3, 6);
        movimiento("PTAP-L4", l4, 2, 2, 4);
        assertEquals("Modificado correctamente!", actualizarStock("PTAP-L4", "6,00"));
        // Stock 5 to 6 adds one item to the deposit: 3 + 1 = 4, measure 4 × 2 = 8 rather than 6 ×
        // 2 = 12.
        assertEquals("4/8/" + l4 + "/2", mov("PTAP-L4", 1));
    }

    @Test
    public void filaDeDepositoAgregadaSiNoHay() throws Exception {
        int id = producto("PTAP-D1", 0, 0, 0);
        // With no movement rows, raising the stock creates the deposit row holding the full 7.
        assertEquals("Modificado correctamente!", actualizarStock("PTAP-D1", "7,00"));
        assertEquals("7", stock("PTAP-D1"));
        assertEquals("7/0/" + id + "/-", mov("PTAP-D1", 1));
    }
}
